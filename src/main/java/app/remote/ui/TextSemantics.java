/*
 * Attaches description to a semantics receiver, in a way chosen by variant. Variant 0 checks the
 * receiver with w4.k_2.e and then passes it to h2.t_2.b with the description. Variant 1 writes the
 * description through the a method of key h2.r_2.d. Any other variant calls h2.t_2.b and then
 * h2.t_2.c with 5. Every path returns i4.o_2.a.
 */
package app.remote.ui;

public final class TextSemantics implements v4.c_2 {
    public final int variant;
    public final String description;

    @Override
    public final Object e(Object obj) {
        int variant = this.variant;
        i4.o_2 unit = i4.o_2.a;
        switch (variant) {
            case 0: {
                h2.i_2 receiver = (h2.i_2) obj;
                w4.k_2.e("$this$semantics", receiver);
                h2.t_2.b(receiver, this.description);
                return unit;
            }
            case 1: {
                h2.i_2 receiver2 = (h2.i_2) obj;
                c5.d_2[] properties = h2.t_2.a_3;
                c5.d_2 property = properties[2];
                h2.u_2 key = h2.r_2.d;
                key.a(receiver2, this.description);
                return unit;
            }
            default: {
                h2.i_2 receiver3 = (h2.i_2) obj;
                h2.t_2.b(receiver3, this.description);
                h2.t_2.c(receiver3, 5);
                return unit;
            }
        }
    }

    public TextSemantics(String description, int variant) {
        this.variant = variant;
        this.description = description;
    }
}

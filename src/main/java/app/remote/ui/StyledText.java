package app.remote.ui;

/**
 * Menu text with padding 12, the theme text style and the given colour; the monospace flag switches the
 * font family to monospace.
 */
public final class StyledText implements v4.e_2 {
    public final boolean monospace;
    public final String text;
    public final long color;

    public StyledText(boolean monospace, String text, long color) {
        this.monospace = monospace;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        o0.q_2 composer = (o0.q_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            a1.t_2 modifier = androidx.compose.foundation.layout.b_2.d(a1.q_2.a, 12);
            k2.n0_2 textStyle = ((l0.k2_2) composer.j(l0.l2_2.a)).l;
            // Flag 48 tells the call that the modifier argument is given, and the final mask marks
            // which parameters stay at their defaults.
            l0.j2_2.b(this.text, modifier, this.color, 0L, null, this.monospace ? o2.p_2.c : o2.p_2.a, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130936);
        } else {
            composer.Q();
        }
        return i4.o_2.a;
    }
}

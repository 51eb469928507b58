/*
 * Fills a semantics receiver with one localized string picked by variant. The receiver is cast to
 * i_2 before the switch, so a receiver of any other type fails with ClassCastException whatever
 * the variant.
 */
package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

import c5.d_2;
import h2.i_2;
import h2.r_2;
import h2.t_2;
import i4.o_2;
import v4.c_2;
import w4.k_2;

/**
 * Semantics block whose variant picks the string: 0 uses refresh_code, 1 uses tormevex_id, and any
 * other value uses incoming_connection.
 */
public final class SemanticsLambda implements c_2 {
    public final int variant;
    public final Resources resources;

    public SemanticsLambda(Resources resources, int variant) {
        this.variant = variant;
        this.resources = resources;
    }

    @Override
    public final Object e(Object receiver) {
        int variant = this.variant;
        o_2 unit = o_2.a;
        Resources resources = this.resources;
        i_2 semanticsScope = (i_2) receiver;
        switch (variant) {
            // Variants 0 and 1 differ only in the resource id, and both pass the fetched string to
            // t_2.b with the receiver.
            case 0:
                k_2.e("$this$semantics", semanticsScope);
                String string = resources.getString(R.string.refresh_code);
                k_2.d("getString(...)", string);
                t_2.b(semanticsScope, string);
                return unit;
            case 1:
                k_2.e("$this$semantics", semanticsScope);
                String string2 = resources.getString(R.string.tormevex_id);
                k_2.d("getString(...)", string2);
                t_2.b(semanticsScope, string2);
                return unit;
            // Unlike the other variants, this one passes the string to r_2.d.a rather than t_2.b.
            default:
                k_2.e("$this$semantics", semanticsScope);
                String string3 = resources.getString(R.string.incoming_connection);
                k_2.d("getString(...)", string3);
                d_2[] properties = t_2.a_3;
                d_2 property = t_2.a_3[2];
                r_2.d.a(semanticsScope, string3);
                return unit;
        }
    }
}

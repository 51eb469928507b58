package app.share.compose;

import app.coroutines.q0_2;

import android.view.textclassifier.TextClassification;

import com.tormevex.android.R;

import o0.n1_2;

import x1.m0_2;

// Composable lambdas merged into one class; kind selects which body runs.
public final class ComposeValueLambda implements v4.e_2 {
    public final int kind;
    public final Object captured;

    public ComposeValueLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object d(Object p0, Object p1) {
        o0.q_2 p = (o0.q_2) p0;
        int c = ((Number) p1).intValue();

        switch (kind) {
            case 0:
                // Each of the first three cases opens a group with V and closes it with p.p(false)
                // before returning the string.
                p.V(666084174);
                String nameStatement = ((b0.d_2) captured).b;
                p.p(false);
                return nameStatement;
            case 1:
                p.V(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String name = String.valueOf(((TextClassification) captured).getLabel());
                p.p(false);
                return name;
            case 2:
                p.V(-1376593684);
                String name2 = ((android.app.RemoteAction) captured).getTitle().toString();
                p.p(false);
                return name2;
            case 3:
                b1.a_2 state = (b1.a_2) captured;
                if (p.N(c & 1, (c & 3) != 2)) {
                    String label = m0.d_2.c(R.string.m3c_dialog, p);

                    a1.t_2 modifier = androidx.compose.foundation.layout.c_2.i((a1.t_2) state.e, l0.k_2.a, l0.k_2.b, 10);
                    boolean dirty = p.f(label);
                    Object rememberedValue3 = p.K();
                    // The label lambda is rebuilt when the label has changed or nothing has been
                    // stored yet, so it always reflects the current label.
                    if (dirty || rememberedValue3 == o0.l_2.a) {
                        rememberedValue3 = new app.remote.ui.LabelLambda(label, 1);
                        p.e0(rememberedValue3);
                    }
                    modifier = modifier.d(h2.k_2.a(a1.q_2.a, false, (v4.c_2) rememberedValue3));

                    m0_2 boxMeasurePolicy = t.k_2.d(a1.d_2.d, true);
                    int compileKeyHash = Long.hashCode(p.T);
                    n1_2 compositionContext = p.l();
                    a1.t_2 modifier2 = a1.a_2.c(modifier, p);
                    z1.i_2.c.getClass();
                    z1.g_2 LAYOUT_NODE_FACTORY = z1.h_2.b;
                    // Opens a box layout node; the order X, then k or h0, then the w calls, then
                    // p.p(true), must be kept.
                    p.X();
                    if (p.S) p.k(LAYOUT_NODE_FACTORY);
                    else p.h0();
                    o0.x_2.w(boxMeasurePolicy, p, z1.h_2.f_2);
                    o0.x_2.w(compositionContext, p, z1.h_2.e);
                    z1.f SetCompositeKeyHash = z1.h_2.g;
                    if (p.S || !w4.k_2.a(p.K(), compileKeyHash)) {
                        q0_2.t(compileKeyHash, p, compileKeyHash, SetCompositeKeyHash);
                    }
                    o0.x_2.w(modifier2, p, z1.h_2.d);
                    ((w0.c_2) state.g).d(p, 0);
                    p.p(true);
                }
                else {
                    p.Q();
                }
                break;
            default:
                if (p.N(c & 1, (c & 3) != 2)) {
                    // Reaching this body with N true throws a NullPointerException.
                    throw null;
                }
                p.Q();
        }

        return i4.o_2.a;
    }
}

/*
 * Dispatches on kind with p0 as the composer and p1 as a Number changed mask. Kinds 0 to 2 each
 * read one string from the captured object inside a keyed group and return it. Kind 3 emits a box
 * node, with a remembered label lambda in its modifier, and runs the content held in state.g
 * inside it.
 */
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
        o0.q_2 composer = (o0.q_2) p0;
        // changed is only consulted by kind 3 and the default; kinds 0 to 2 ignore it.
        int changed = ((Number) p1).intValue();

        switch (kind) {
            case 0:
                // Each of the first three cases opens a group with V and closes it with composer.p(false)
                // before returning the string.
                composer.V(666084174);
                String itemLabel = ((b0.d_2) captured).b;
                composer.p(false);
                return itemLabel;
            case 1:
                composer.V(950061013);
                // String.valueOf turns a null label into "null" rather than failing.
                String name = String.valueOf(((TextClassification) captured).getLabel());
                composer.p(false);
                return name;
            case 2:
                composer.V(-1376593684);
                String title = ((android.app.RemoteAction) captured).getTitle().toString();
                composer.p(false);
                return title;
            case 3:
                b1.a_2 state = (b1.a_2) captured;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    String label = m0.d_2.c(R.string.m3c_dialog, composer);

                    a1.t_2 modifier = androidx.compose.foundation.layout.c_2.i((a1.t_2) state.e, l0.k_2.a, l0.k_2.b, 10);
                    // The LabelLambda is rebuilt and stored with e0 when composer.f reports the
                    // label changed or K returns the sentinel o0.l_2.a; otherwise the stored one
                    // is reused.
                    boolean dirty = composer.f(label);
                    Object labelLambda = composer.K();
                    if (dirty || labelLambda == o0.l_2.a) {
                        labelLambda = new app.remote.ui.LabelLambda(label, 1);
                        composer.e0(labelLambda);
                    }
                    modifier = modifier.d(h2.k_2.a(a1.q_2.a, false, (v4.c_2) labelLambda));

                    m0_2 boxMeasurePolicy = t.k_2.d(a1.d_2.d, true);
                    // Long.hashCode folds composer.T to an int; the hash is rewritten only when S
                    // is set or K returns a different value.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    n1_2 compositionContext = composer.l();
                    a1.t_2 nodeModifier = a1.a_2.c(modifier, composer);
                    z1.i_2.c.getClass();
                    z1.g_2 nodeFactory = z1.h_2.b;
                    // Opens a box layout node; the order X, then k or h0, then the w calls, then
                    // composer.p(true), must be kept.
                    composer.X();
                    if (composer.S) composer.k(nodeFactory);
                    else composer.h0();
                    o0.x_2.w(boxMeasurePolicy, composer, z1.h_2.f_2);
                    o0.x_2.w(compositionContext, composer, z1.h_2.e);
                    z1.f setCompositeKeyHash = z1.h_2.g;
                    if (composer.S || !w4.k_2.a(composer.K(), compositeKeyHash)) {
                        q0_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    // The modifier is written after the key hash; the content held in state.g is
                    // then run with mask 0 before composer.p(true) closes the node.
                    o0.x_2.w(nodeModifier, composer, z1.h_2.d);
                    ((w0.c_2) state.g).d(composer, 0);
                    composer.p(true);
                }
                else {
                    composer.Q();
                }
                break;
            default:
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.Q();
        }

        // Kinds 0 to 2 return their string above; kind 3 and any default pass that calls Q reach
        // this return.
        return i4.o_2.a;
    }
}

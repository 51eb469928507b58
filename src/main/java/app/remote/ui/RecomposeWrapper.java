/*
 * Holds a target, an argument and a mask so d can replay one of eight composable calls, chosen by
 * kind. The constructor takes kind directly and stores target and arg as Object, so the caller
 * must pair them with the types the matching case casts to; a mismatch surfaces as
 * ClassCastException only when d runs. Each case forwards o0.x_2.y of the stored changedFlags and
 * does not forward the incoming $changed.
 */
package app.remote.ui;

import j0.b1_2;
import java.util.List;
import k2.g_2;
import l0.j2_2;
import o0.r1_2;
import y.f;

public final class RecomposeWrapper implements v4.e_2 {
    public final int kind;
    public final Object target;
    public final Object arg;
    /**
     * Mask replayed in every case; cases other than 5 set bit 0 before calling o0.x_2.y, so 4
     * becomes y(5).
     */
    public final int changedFlags;

    /**
     * Parameter order differs from field order: changedFlags comes first, then kind, target and
     * arg.
     */
    public RecomposeWrapper(final int changedFlags, int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object d(final Object $composer, final Object $changed) {
        int kind = this.kind;
        i4.o_2 unit = i4.o_2.a;
        switch (kind) {
            case 0:
                v4.a_2 onClick = (v4.a_2) this.target;
                a1.t_2 modifier = (a1.t_2) this.arg;
                o0.q_2 composer = (o0.q_2) $composer;
                int changed = ((Integer) $changed).intValue();
                RemoteScreens.showButton(onClick, modifier, composer, o0.x_2.y(this.changedFlags | 1));
                break;
            case 1:
                k2.n0_2 style = (k2.n0_2) this.target;
                w0.c_2 content = (w0.c_2) this.arg;
                o0.q_2 composer2 = (o0.q_2) $composer;
                int changed2 = ((Integer) $changed).intValue();
                j2_2.a(style, content, composer2, o0.x_2.y(this.changedFlags | 1));
                break;
            case 2:
                m.b1_2 source = (m.b1_2) this.target;
                o0.q_2 composer3 = (o0.q_2) $composer;
                int changed3 = ((Integer) $changed).intValue();
                int forcedChanged = o0.x_2.y(this.changedFlags | 1);
                source.a(this.arg, composer3, forcedChanged);
                break;
            case 3:
                r1_2 provided = (r1_2) this.target;
                v4.e_2 providedContent = (v4.e_2) this.arg;
                o0.q_2 composer4 = (o0.q_2) $composer;
                ((Integer) $changed).getClass();
                o0.x_2.a(provided, providedContent, composer4, o0.x_2.y(this.changedFlags | 1));
                break;
            case 4:
                r1_2[] providedValues = (r1_2[]) this.target;
                v4.e_2 providedContent2 = (v4.e_2) this.arg;
                o0.q_2 composer5 = (o0.q_2) $composer;
                ((Integer) $changed).getClass();
                o0.x_2.b(providedValues, providedContent2, composer5, o0.x_2.y(this.changedFlags | 1));
                break;
            case 5:
                w0.c_2 lambda = (w0.c_2) this.target;
                o0.q_2 composer6 = (o0.q_2) $composer;
                ((Integer) $changed).getClass();
                // Bit 0 is OR-ed onto the result of o0.x_2.y rather than onto its input as in
                // every other case, so changedFlags 4 passes y(4) | 1 instead of y(5).
                int forcedChanged2 = o0.x_2.y(this.changedFlags) | 1;
                lambda.j(this.arg, composer6, forcedChanged2);
                break;
            case 6:
                g_2 text = (g_2) this.target;
                List inlineContents = (List) this.arg;
                o0.q_2 composer8 = (o0.q_2) $composer;
                int changed6 = ((Integer) $changed).intValue();
                f.a(text, inlineContents, composer8, o0.x_2.y(this.changedFlags | 1));
                break;
            // Any kind outside 0 to 6, negative values included, takes this branch and expects a
            // j0.b1_2 target and a w0.c_2 argument.
            default:
                b1_2 manager = (b1_2) this.target;
                w0.c_2 menuContent = (w0.c_2) this.arg;
                o0.q_2 composer7 = (o0.q_2) $composer;
                ((Integer) $changed).getClass();
                y.m0_2.c(manager, menuContent, composer7, o0.x_2.y(this.changedFlags | 1));
                break;
        }
        return unit;
    }
}

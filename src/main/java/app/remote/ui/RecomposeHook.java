/*
 * Repeats a composable call using saved arguments. Variants 0 and 1 behave identically: each calls
 * RemoteScreens.showStatusMessage with the saved SessionInfo and with changed after bit 0 is set
 * and it passes through o0.x_2.y. Variant 2, built by the modifier constructor, calls y.d_2.b with
 * the modifier, o0.x_2.y(1) and changed exactly as given.
 */
package app.remote.ui;

import session.SessionInfo;

public final class RecomposeHook implements v4.e_2 {
    public final int variant;
    public final Object target;
    public final int changed;

    // the middle argument is not used by this variant
    public RecomposeHook(a1.t_2 modifier, int unused, int changed) {
        this.variant = 2;
        this.target = modifier;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                RemoteScreens.showStatusMessage((SessionInfo) this.target, (o0.q_2) obj, o0.x_2.y(this.changed | 1));
                break;
            case 1:
                ((Number) obj2).intValue();
                RemoteScreens.showStatusMessage((SessionInfo) this.target, (o0.q_2) obj, o0.x_2.y(this.changed | 1));
                break;
            default:
                ((Number) obj2).intValue();
                y.d_2.b((a1.t_2) this.target, (o0.q_2) obj, o0.x_2.y(1), this.changed);
                break;
        }
        return i4.o_2.a;
    }

    public RecomposeHook(SessionInfo sessionInfo, int changed, int variant) {
        this.variant = variant;
        this.target = sessionInfo;
        this.changed = changed;
    }
}

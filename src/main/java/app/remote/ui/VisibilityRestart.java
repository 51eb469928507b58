/*
 * Calls DeviceWidgets.Visibility with the stored visible flag each time d is invoked.
 */
package app.remote.ui;

public final class VisibilityRestart implements v4.e_2 {
    public final boolean visible;

    public VisibilityRestart(int changed, boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object d(Object o1, Object o2) {
        o0.q_2 composer = (o0.q_2) o1;
        ((Integer) o2).getClass();
        // The flags passed on are o0.x_2.y(1), whatever value arrives in o2.
        int changedFlags = o0.x_2.y(1);
        DeviceWidgets.Visibility(this.visible, composer, changedFlags);
        return i4.o_2.a;
    }
}

package app.remote.ui;

/** The same file facade as RemoteScreens, under the name the controls overlay uses; it adds ControlButton. */
public final class RemoteScreensKt extends RemoteScreens {
    private RemoteScreensKt() {
    }

    /**
     * A control of the remote screen: its line icon above its label. Bit 3 of defaults marks
     * enabled as defaulted (true).
     */
    public static void ControlButton(String icon, String label, Object modifier, boolean enabled, h1.r_2 tint, v4.a_2 onClick, o0.q_2 composer, int changed, int defaults) {
        // Bit 3 (value 8) set means enabled was left out, so it counts as true whatever was
        // passed; changed is not forwarded.
        controlButton(icon, label, modifier, (defaults & 8) != 0 || enabled, tint, onClick, composer);
    }
}

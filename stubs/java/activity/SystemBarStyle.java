package activity;

/** Stand-in: androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode). */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Object detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Object detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** The scrim for the current mode. */
    public int scrim(android.content.res.Resources resources) {
        return Boolean.TRUE.equals(standin.Fn.call(detectDarkMode, resources)) ? darkScrim : lightScrim;
    }
}

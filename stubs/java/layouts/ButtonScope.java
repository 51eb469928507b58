package layouts;

/** Stand-in: invented name for the RowScope weight(1f) modifier (same as t.y0_2.a). */
public final class ButtonScope {
    private ButtonScope() {
    }

    public static standin.Mod instance() {
        return t.y0_2.a();
    }
}

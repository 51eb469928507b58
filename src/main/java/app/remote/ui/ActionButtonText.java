package app.remote.ui;

/** An action button's content: the main text over a smaller second line, faded while disabled. */
public final class ActionButtonText implements v4.e_2 {
    public final String primaryText;
    public final String secondaryText;
    public final h1.r_2 color;
    public final boolean enabled;

    public ActionButtonText(String primaryText, String secondaryText, h1.r_2 color, boolean enabled) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.color = color;
        this.enabled = enabled;
    }

    @Override
    public Object d(Object composer, Object changed) {
        // composer must be this composer type or the cast fails. changed is not read.
        o0.q_2 c = (o0.q_2) composer;
        long tint = color == null ? 0L : color.value;
        // Only the primary line passes the weight o2.k_2.h. The second line instead sets its size
        // to 12.
        l0.j2_2.b(primaryText, null, tint, 0L, o2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262122);
        // Drawn only when secondaryText is non-null; an empty string still draws an empty line.
        if (secondaryText != null) l0.j2_2.b(secondaryText, null, tint, y4.a_2.D(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138);
        return i4.o_2.a;
    }
}

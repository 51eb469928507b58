/*
 * Supplies the content of a button slot: each call wraps an ActionButtonText, built from the
 * stored texts, color and enabled flag, in a keyed block and passes it with onClick and a fill
 * modifier to s1_2.d. One enabled flag drives both the button and its text.
 */
package app.remote.ui;

import androidx.compose.foundation.layout.FillElement;

import l0.s1_2;

/**
 * Button slot content: a full-width button whose inner content shows the primary text and optional
 * secondary text in the given color.
 */
public final class ActionButtonContent implements v4.Function2 {
    public final v4.Function0 onClick;
    public final boolean enabled;
    public final String primaryText;
    public final String secondaryText;
    public final h1.r_2 color;

    public ActionButtonContent(v4.Function0 onClick, boolean enabled, String primaryText, String secondaryText, h1.r_2 color) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.color = color;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        o0.q_2 composer = (o0.q_2) obj;
        int intValue = (Integer) obj2;
        // The second test is false only when the low two bits equal 2, as with 6 & 3 = 2; in that
        // case Q runs instead of the button.
        if (composer.N(intValue & 1, (intValue & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            boolean enabled;
            w0.c_2 content = w0.h_2.d(2062912443, new ActionButtonText(primaryText, secondaryText, color, enabled = this.enabled), composer);
            s1_2.d(onClick, fillElement, enabled, null, null, content, composer, 1572912, 56);
        } else {
            composer.Q();
        }
        return i4.Unit.a;
    }
}

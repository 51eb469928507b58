/*
 * Emits the text of one key-menu row, choosing the text by variant. With variant 0 the key code in
 * label goes through a switch. The four arrow codes become strings from the Resources returned by
 * RemoteScreens.currentResources, "Escape" becomes "Esc", and every other code is shown unchanged.
 * Any other variant shows label exactly as given. Both paths hand the text and the composer to
 * l0.j2_2.b and return i4.o_2.a.
 */
package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

public final class KeyLabel implements v4.e_2 {
    public final String label;
    /**
     * With 0, key codes are translated; any other value shows label verbatim, as MenuContent's
     * scale menu does with 1.
     */
    public final int variant;

    public KeyLabel(String label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int textId;
        switch (this.variant) {
            case 0: {
                o0.q_2 composer = (o0.q_2) obj;
                int changed = ((Number) obj2).intValue();
                // The second argument is true unless the low two bits of changed equal 2: changed
                // 6 gives 6 & 3 = 2, so false, while changed 0 gives true. When N returns false,
                // no text is emitted and Q is called instead.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    Resources currentResources = RemoteScreens.currentResources(composer);
                    String str = this.label;
                    // arrow keys get localized names, Escape a short one
                    switch (str) {
                        // Matches are exact and case-sensitive, so "ArrowLeft" gets the
                        // R.string.left text but "arrowleft" falls through to default and is shown
                        // as is.
                        case "ArrowLeft":
                            textId = R.string.left;
                            str = currentResources.getString(textId);
                            w4.k_2.d("getString(...)", str);
                            break;
                        case "ArrowRight":
                            textId = R.string.right;
                            str = currentResources.getString(textId);
                            w4.k_2.d("getString(...)", str);
                            break;
                        case "ArrowUp":
                            textId = R.string.up;
                            str = currentResources.getString(textId);
                            w4.k_2.d("getString(...)", str);
                            break;
                        case "ArrowDown":
                            textId = R.string.down;
                            str = currentResources.getString(textId);
                            w4.k_2.d("getString(...)", str);
                            break;
                        case "Escape":
                            str = "Esc";
                            break;
                        default:
                            break;
                    }
                    l0.j2_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return i4.o_2.a;
            }
            // Reached for every variant other than 0, so no key-name lookup or Resources access
            // happens here.
            default: {
                o0.q_2 composer2 = (o0.q_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.N(changed2 & 1, (changed2 & 3) != 2)) {
                    l0.j2_2.b(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Q();
                }
                return i4.o_2.a;
            }
        }
    }
}

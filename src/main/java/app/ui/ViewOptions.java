package app.ui;

import app.coroutines.TextButtonKt;

/**
 * Immutable dialog options built from a bit mask; instances compare by their boolean flags and
 * policy only.
 */
public final class ViewOptions {

    public final boolean dismissOnBackPress;

    public final boolean cancelOnOutside;

    public final FlagPolicy policy;

    public final boolean useDefaultWidth;

    public final boolean fitsSystemWindows;

    public final String title;

    // Only bits 2 and 4 of the flags are read; the other options take fixed values.
    public ViewOptions(int flags) {
        // Bit 2 turns on dismissal by touching outside; bit 4 keeps the default width. Example:
        // flags 6 sets both, flags 0 sets neither.
        boolean cancel = (flags & 2) != 0;
        boolean defaultWidth = (flags & 4) != 0;
        this.dismissOnBackPress = true;
        this.cancelOnOutside = cancel;
        this.policy = FlagPolicy.Inherit;
        this.useDefaultWidth = defaultWidth;
        this.fitsSystemWindows = true;
        this.title = "";
    }

    // The title is not part of equality or the hash code.
    @Override
    public final boolean equals(Object obj) {
        // Same reference is equal at once; otherwise every field except the title must match.
        if (this != obj) {
            return (obj instanceof ViewOptions) && this.dismissOnBackPress == ((ViewOptions) obj).dismissOnBackPress
                    && this.cancelOnOutside == ((ViewOptions) obj).cancelOnOutside
                    && this.policy == ((ViewOptions) obj).policy
                    && this.useDefaultWidth == ((ViewOptions) obj).useDefaultWidth
                    && this.fitsSystemWindows == ((ViewOptions) obj).fitsSystemWindows;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash follows the same fields as equals, folded with the multiplier 31 so that equal
        // options give equal hashes.
        int hash = TextButtonKt.addHash(Boolean.hashCode(this.dismissOnBackPress) * 31, 31, this.cancelOnOutside);
        int hash2 = TextButtonKt.addHash((this.policy.hashCode() + hash) * 31, 31, this.useDefaultWidth);
        return Boolean.hashCode(this.fitsSystemWindows) + hash2;
    }
}

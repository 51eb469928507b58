package app.ffi.init;

import android.view.ViewGroup;

/**
 * The layout params MainActivity gives its compose view: wrap content both ways (the activity's
 * default content layout params).
 */
public final class ComposeViewLayout {
    /**
     * One shared instance for every caller; changing its fields changes them for all.
     */
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}

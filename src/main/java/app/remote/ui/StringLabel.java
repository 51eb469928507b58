package app.remote.ui;

import android.content.res.Resources;

/** The device menu's item texts: 5 Connect (select), 6 Rename (edit), 7 Remove from history; drawn by TextLabels. */
public final class StringLabel implements v4.e_2 {
    public final Resources resources;
    public final int index;

    public StringLabel(Resources resources, int index) {
        this.resources = resources;
        this.index = index;
    }

    @Override
    public Object d(Object composer, Object changed) {
        // A new TextLabels is built on every call. Indexes outside 5 to 7 still draw, through its
        // other cases or its default.
        return new TextLabels(resources, index).invoke(composer, changed);
    }
}

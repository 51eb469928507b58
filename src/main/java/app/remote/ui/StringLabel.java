package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

/** The device menu's item texts: 5 Connect (select), 6 Rename (edit), 7 Open. */
public final class StringLabel implements v4.e_2 {
    public final Resources resources;
    public final int index;

    public StringLabel(Resources resources, int index) {
        this.resources = resources;
        this.index = index;
    }

    @Override
    public Object d(Object composer, Object changed) {
        int text = index == 5 ? R.string.connect : index == 6 ? R.string.rename : R.string.open;
        l0.j2_2.b(resources.getString(text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (o0.q_2) composer, 0, 0, 262142);
        return i4.o_2.a;
    }
}

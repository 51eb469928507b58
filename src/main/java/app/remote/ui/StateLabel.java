package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

/** The device menu's wake item (kind 1): "waking up" while its request is pending, else "wake computer". */
public final class StateLabel implements v4.e_2 {
    public final viewmodel.MainState state;
    public final model.Device device;
    public final Resources resources;
    public final int kind;

    public StateLabel(viewmodel.MainState state, model.Device device, Resources resources, int kind) {
        this.state = state;
        this.device = device;
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public Object d(Object composer, Object changed) {
        String text = resources.getString(state.pendingIds.contains(device.id) ? R.string.waking_up : R.string.wake_computer);
        l0.j2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (o0.q_2) composer, 0, 0, 262142);
        return i4.o_2.a;
    }
}

package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

import viewmodel.MainState;
import viewmodel.MainViewModel;

/** The device home's small composables and helpers. */
public final class DeviceWidgets {
    private DeviceWidgets() {
    }

    /** The line icon of a platform ("android", "ios", "ipados", otherwise "desktop"). */
    public static void PlatformIcon(String platform, Object modifier, Object description, long color, o0.q_2 composer, int changed, int defaults) {
        // A description that is neither a String nor null throws ClassCastException here, before
        // anything is drawn.
        RemoteScreens.icon(platform, (String) description, color, composer);
    }

    /** The device's tags under its card: its platform and host name, where known. */
    public static void DeviceTags(model.Device device, o0.q_2 composer, int changed) {
        // Tags keep a fixed order, platform first and host name second. A null entry is skipped,
        // so a device with neither shows no tags.
        for (String tag : new String[]{device.platform, device.hostName}) {
            if (tag != null) l0.j2_2.b(tag, null, 0L, y4.a_2.D(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262134);
        }
    }

    /**
     * This goes through RemoteScreens.formatRemoteId so IDs read the same here as on the remote
     * screens.
     */
    public static String formatId(String id) {
        return RemoteScreens.formatRemoteId(id);
    }

    /** What this phone is doing for others: the progress line while there is one. */
    public static void StatusPanel(MainViewModel viewModel, o0.q_2 composer, int changed) {
        MainState state = viewModel.getState();
        // Nothing is drawn while progress is null.
        if (state.progress != null) {
            l0.j2_2.b(state.progress, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
    }

    /** Whether a section is shown, as an icon read as "shown" or "hidden". */
    public static void Visibility(boolean visible, o0.q_2 composer, int changed) {
        Resources resources = RemoteScreens.currentResources(composer);
        // The icon name is a fixed key that picks the drawing. Only the description comes from
        // string resources, so it can be translated.
        RemoteScreens.icon(visible ? "shown" : "hidden", resources.getString(visible ? R.string.shown : R.string.hidden), 0L, composer);
    }

    public static void setState(o0.a1_2 state, boolean value) {
        RemoteScreens.setStateValue(state, value);
    }
}

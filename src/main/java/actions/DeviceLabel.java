package actions;

/** The device card's menu button content (kind 2): the "more" icon read as the device's actions. */
public final class DeviceLabel implements v4.e_2 {
    public final int kind;
    public final android.content.res.Resources resources;
    public final model.Device device;

    public DeviceLabel(int kind, android.content.res.Resources resources, model.Device device) {
        this.kind = kind;
        this.resources = resources;
        this.device = device;
    }

    @Override
    public Object d(Object composer, Object changed) {
        String name = device.alias != null ? device.alias : device.deviceName != null ? device.deviceName : device.id;
        app.remote.ui.DeviceWidgets.PlatformIcon("more", null, resources.getString(com.tormevex.android.R.string.device_actions, name), 0L, (o0.q_2) composer, 0, 6);
        return i4.o_2.a;
    }
}

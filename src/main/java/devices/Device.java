package devices;

/**
 * A saved computer under the name the wake card reads; see devices.PairedDevice.
 */
public class Device extends app.device.Device {
    /**
     * Passes id, name and alias unchanged to app.device.Device; no state is added.
     */
    public Device(String id, String name, String alias) {
        super(id, name, alias);
    }
}

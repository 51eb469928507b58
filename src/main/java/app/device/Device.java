package app.device;

/**
 * A saved computer as the device cards read it: its 9-digit id, its name and the name the user
 * gave it (alias, null when none). Every saved computer is a devices.PairedDevice.
 */
public class Device {
    public final String id;
    public final String name;
    public final String alias;

    /**
     * alias may be null; id and name are stored as given, with no check.
     */
    public Device(String id, String name, String alias) {
        this.id = id;
        this.name = name;
        this.alias = alias;
    }
}

package model;

/**
 * A saved computer as the device card reads it: its platform, the name it reports, its host name
 * and when it was last connected (epoch ms). The saved-computer record app.data.DisplayEntry is
 * meant to be one of these.
 */
public class Device extends devices.Device {
    public final String platform;
    public final String deviceName;
    public final String hostName;
    public final long timestamp;

    public Device(String id, String name, String alias, String platform, String hostName, long timestamp) {
        super(id, name, alias);
        this.platform = platform;
        // deviceName repeats name, the same value the superclass receives; timestamp is in epoch
        // milliseconds.
        this.deviceName = name;
        this.hostName = hostName;
        this.timestamp = timestamp;
    }
}

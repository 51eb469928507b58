package app.data;

import java.util.Objects;

/**
 * One saved computer: its 9-digit id, the backend's device id, the name it reports, optional
 * host name, platform and custom name, when it was last connected (epoch ms) and an optional
 * Base64 JPEG wallpaper. Every instance is a devices.PairedDevice, and a model.Device.
 */
public class DisplayEntry extends model.Device {
    public final String deviceId;
    public final String hostname;
    public final String platform;
    public final String customName;
    public final long connectedAt;
    public final String wallpaper;

    public DisplayEntry(String id, String deviceId, String name, String hostname, String platform, String customName, long connectedAt, String wallpaper) {
        // model.Device takes these in another order: customName before platform and hostname.
        super(id, name, customName, platform, hostname, connectedAt);
        this.deviceId = deviceId;
        this.hostname = hostname;
        this.platform = platform;
        this.customName = customName;
        this.connectedAt = connectedAt;
        this.wallpaper = wallpaper;
    }

    /**
     * Replaces customName and wallpaper; a set mask bit (1 << n, fields in constructor order)
     * keeps the old value of that field instead.
     */
    public static DisplayEntry copy(DisplayEntry entry, String customName, String wallpaper, int mask) {
        // Mask bits by constructor position: 32 is customName (1 << 5), 128 is wallpaper (1 << 7).
        // Mask 32 keeps the old customName and sets the new wallpaper; mask 160 keeps both.
        return new devices.PairedDevice(entry.id, entry.deviceId, entry.name, entry.hostname, entry.platform,
                (mask & 32) != 0 ? entry.customName : customName, entry.connectedAt,
                (mask & 128) != 0 ? entry.wallpaper : wallpaper);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayEntry)) {
            return false;
        }
        DisplayEntry that = (DisplayEntry) other;
        // id, deviceId and name are compared with equals directly, so they must not be null; the
        // other fields may be.
        return id.equals(that.id) && deviceId.equals(that.deviceId) && name.equals(that.name)
                && Objects.equals(hostname, that.hostname) && Objects.equals(platform, that.platform)
                && Objects.equals(customName, that.customName) && connectedAt == that.connectedAt
                && Objects.equals(wallpaper, that.wallpaper);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal entries hash alike.
        return Objects.hash(id, deviceId, name, hostname, platform, customName, connectedAt, wallpaper);
    }

    @Override
    public String toString() {
        // wallpaper is left out, so the text stays short even with a large image.
        return "PairedDevice(id=" + id + ", deviceId=" + deviceId + ", name=" + name + ", hostname=" + hostname
                + ", platform=" + platform + ", customName=" + customName + ", connectedAt=" + connectedAt + ")";
    }
}

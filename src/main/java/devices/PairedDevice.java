package devices;

import app.data.DisplayEntry;

/**
 * A saved computer, as the saved-computers file holds it.
 */
public final class PairedDevice extends DisplayEntry {
    /**
     * Seven of the arguments are Strings, so swapped arguments compile silently; the order must
     * match DisplayEntry's.
     */
    public PairedDevice(String id, String deviceId, String name, String hostname, String platform, String customName, long connectedAt, String wallpaper) {
        super(id, deviceId, name, hostname, platform, customName, connectedAt, wallpaper);
    }
}

package devices;

import app.coroutines.FileStore;
import app.data.DisplayEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved computers: at most 16, most recently connected first, kept in the store's list and
 * file. Renaming and wallpapers go through DisplayEntry.copy on the same list.
 */
public final class DeviceRepository {
    public static final int MAX_DEVICES = 16;

    public final FileStore store;

    public DeviceRepository(FileStore store) {
        this.store = store;
    }

    /** The saved computers, in their order. */
    public List<DisplayEntry> devices() {
        return (List<DisplayEntry>) this.store.value;
    }

    /**
     * Saves a computer connected now. An entry with the same id is replaced, keeping the name the
     * user gave it and its wallpaper; past 16, the least recent one is dropped.
     */
    public synchronized void add(String id, String deviceId, String name, String hostname, String platform, long connectedAt) {
        String customName = null;
        String wallpaper = null;
        // A new list is built and saved; the list from devices() is left unchanged.
        List<DisplayEntry> list = new ArrayList<>();
        for (DisplayEntry entry : devices()) {
            // Every entry with this id is dropped. The new entry keeps a previous entry's name and
            // wallpaper, or null for both if none.
            if (entry.id.equals(id)) {
                customName = entry.customName;
                wallpaper = entry.wallpaper;
            } else {
                list.add(entry);
            }
        }
        list.add(new PairedDevice(id, deviceId, name, hostname, platform, customName, connectedAt, wallpaper));
        // After this sort, subList keeps the 16 most recent. An entry with an older connectedAt
        // than all 16 is the one dropped, even a new one.
        list.sort(new PairedDeviceComparator());
        // subList is only a view, so it is copied before saving.
        this.store.saveDisplays(new ArrayList<>(list.subList(0, Math.min(MAX_DEVICES, list.size()))));
    }

    /** Forgets a saved computer. */
    public synchronized void remove(String id) {
        List<DisplayEntry> list = new ArrayList<>();
        for (DisplayEntry entry : devices()) {
            if (!entry.id.equals(id)) {
                list.add(entry);
            }
        }
        // An unknown id saves the same entries unchanged.
        this.store.saveDisplays(list);
    }
}

/*
 * Runs one of three no-argument actions for a LinkingViewModel, chosen by kind. Kind 0 reads the
 * paired-device list as JSON from the owner's deviceListStore file and builds a PairedDevice per
 * entry. It then checks the entry count, id uniqueness, id format and wallpaper length before
 * publishing the sorted list in store.value. Kind 1 calls owner.selectDevice(true) and any other
 * kind calls selectDevice(false). Every path returns i4.o_2.a, and any Throwable, checked ones
 * included, leaves a() unwrapped through sneakyThrow.
 */
package app.relay;

import app.coroutines.FileStore;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import devices.PairedDevice;
import devices.PairedDeviceComparator;

public final class DeviceListLoader implements v4.a_2 {
    public final int kind;
    public final LinkingViewModel owner;

    public DeviceListLoader(LinkingViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0: {
                    FileStore store = this.owner.deviceListStore;
                    AtomicFile atomicFile = (AtomicFile) store.file;
                    // AtomicFile.openRead restores from the .bak backup when one exists, so either
                    // file means there is data to read; with neither, kind 0 does nothing and
                    // store.value keeps its previous list.
                    if (atomicFile.getBaseFile().exists() || new File(atomicFile.getBaseFile().getPath() + ".bak").exists()) {
                        FileInputStream input = atomicFile.openRead();
                        byte[] bytes;
                        try {
                            w4.k_2.b(input);
                            bytes = w5.l_2.G(input, 6291456);
                        } catch (Throwable t) {
                            // On a read error, y4.a_2.r receives the stream and the error in the
                            // finally before the error is rethrown; on success the stream is
                            // closed right after the read.
                            try {
                                throw t;
                            } finally {
                                y4.a_2.r(input, t);
                            }
                        }
                        input.close();
                        // The bytes are decoded with charset e5.a_2.a and must form a JSON array
                        // at the top level, otherwise a JSONException leaves a() as it is.
                        JSONArray entries = new JSONArray(new String(bytes, e5.a_2.a));
                        // At most 16 entries are accepted; a 17-entry array fails here before any
                        // entry is parsed.
                        if (entries.length() > 16) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        b5.b_2 range = w5.l_2.T(0, entries.length());
                        ArrayList devices = new ArrayList(j4.m_2.Q(range));
                        b5.c_2 indices = (b5.c_2) range.iterator();
                        // The loop visits each index produced by range in order and parses one
                        // entry object per index.
                        while (indices.f) {
                            JSONObject entry = entries.getJSONObject(indices.nextInt());
                            // id, deviceId and name are read with getString, which throws if a key
                            // is missing; hostname, platform, customName and wallpaper are read
                            // through w5.d_2.i, and connectedAt must be readable as a long.
                            String id = entry.getString("id");
                            w4.k_2.d("getString(...)", id);
                            String deviceId = entry.getString("deviceId");
                            w4.k_2.d("getString(...)", deviceId);
                            String name = entry.getString("name");
                            w4.k_2.d("getString(...)", name);
                            devices.add(new PairedDevice(id, deviceId, name, w5.d_2.i(entry, "hostname"), w5.d_2.i(entry, "platform"), w5.d_2.i(entry, "customName"), entry.getLong("connectedAt"), w5.d_2.i(entry, "wallpaper")));
                        }
                        // ids collects each device's id in list order for the uniqueness check
                        // that follows.
                        ArrayList ids = new ArrayList(j4.m_2.Q(devices));
                        int size = devices.size();
                        int index = 0;
                        while (index < size) {
                            Object element = devices.get(index);
                            index++;
                            ids.add(((PairedDevice) element).id);
                        }
                        // The size of j4.l_2.U(ids) must equal the device count, or the load fails
                        // with the same message as the other checks.
                        if (j4.l_2.U(ids).size() != devices.size()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Every id must be nine digits and every wallpaper at most 350000 chars.
                        int valid = 1;
                        // An empty list passes, since valid starts at 1.
                        if (!devices.isEmpty()) {
                            Iterator iterator = devices.iterator();
                            while (iterator.hasNext()) {
                                PairedDevice device = (PairedDevice) iterator.next();
                                // The pattern is compiled again for each device; matches() needs
                                // the whole id to fit, so 123456789 passes while 12345678 and
                                // 1234567890 fail.
                                Pattern pattern = Pattern.compile("[0-9]{9}");
                                w4.k_2.d("compile(...)", pattern);
                                String wallpaper = device.wallpaper;
                                // A null wallpaper counts as length 0, and the first device that
                                // fails sets valid to 0 and ends the loop.
                                valid = pattern.matcher(device.id).matches() && (wallpaper != null ? wallpaper.length() : 0) <= 350000 ? 1 : 0;
                                if (valid == 0) {
                                    break;
                                }
                            }
                        }
                        if (valid == 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The list is stored only after every check passes, sorted with
                        // PairedDeviceComparator; a failed check leaves store.value unchanged.
                        store.value = j4.l_2.f0(devices, new PairedDeviceComparator());
                    }
                    break;
                }
                case 1:
                    this.owner.selectDevice(true);
                    break;
                default:
                    this.owner.selectDevice(false);
                    break;
            }
            return i4.o_2.a;
        } catch (Throwable thrown) {
            // Errors from the file, the JSON parser or the checks are rethrown with their original
            // type, so callers can catch JSONException or IOException directly.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

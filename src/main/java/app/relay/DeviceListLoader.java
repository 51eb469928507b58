package app.relay;

import app.coroutines.n3;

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

    public DeviceListLoader(LinkingViewModel linkingViewModel, int i) {
        this.kind = i;
        this.owner = linkingViewModel;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0: {
                    LinkingViewModel linkingViewModel = this.owner;
                    n3 store = linkingViewModel.deviceListStore;
                    AtomicFile atomicFile = (AtomicFile) store.e;
                    // AtomicFile can recover from the ".bak" file, so that file alone also counts
                    // as saved data; with neither file the list stays as it is.
                    if (atomicFile.getBaseFile().exists() ? true : new File(atomicFile.getBaseFile().getPath() + ".bak").exists()) {
                        FileInputStream fileInputStreamOpenRead = atomicFile.openRead();
                        byte[] bytes;
                        try {
                            w4.k_2.b(fileInputStreamOpenRead);
                            // Reads at most 6291456 bytes (6 MiB), which leaves room for up to 16
                            // entries with wallpapers of up to 350000 chars each.
                            bytes = w5.l_2.G(fileInputStreamOpenRead, 6291456);
                        } catch (Throwable t) {
                            try {
                                throw t;
                            } finally {
                                // Closes the stream and keeps the original throwable as the one
                                // that propagates.
                                y4.a_2.r(fileInputStreamOpenRead, t);
                            }
                        }
                        fileInputStreamOpenRead.close();
                        JSONArray jSONArray = new JSONArray(new String(bytes, e5.a_2.a));
                        // At most 16 devices are accepted; a longer saved list throws instead of
                        // being cut short.
                        if (jSONArray.length() > 16) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        b5.b_2 range = w5.l_2.T(0, jSONArray.length());
                        ArrayList arrayList = new ArrayList(j4.m_2.Q(range));
                        b5.c_2 it = (b5.c_2) range.iterator();
                        while (it.f) {
                            JSONObject jSONObject = jSONArray.getJSONObject(it.nextInt());
                            String string = jSONObject.getString("id");
                            w4.k_2.d("getString(...)", string);
                            String string2 = jSONObject.getString("deviceId");
                            w4.k_2.d("getString(...)", string2);
                            String string3 = jSONObject.getString("name");
                            w4.k_2.d("getString(...)", string3);
                            // The three optional string fields and wallpaper may be absent;
                            // "connectedAt" is required, so a missing value throws.
                            arrayList.add(new PairedDevice(string, string2, string3, w5.d_2.i(jSONObject, "hostname"), w5.d_2.i(jSONObject, "platform"), w5.d_2.i(jSONObject, "customName"), jSONObject.getLong("connectedAt"), w5.d_2.i(jSONObject, "wallpaper")));
                        }
                        ArrayList arrayList2 = new ArrayList(j4.m_2.Q(arrayList));
                        int size = arrayList.size();
                        int i4 = 0;
                        while (i4 < size) {
                            Object obj = arrayList.get(i4);
                            i4++;
                            arrayList2.add(((PairedDevice) obj).id);
                        }
                        // Ids must be unique: the set of ids is smaller than the list when any id
                        // repeats.
                        if (j4.l_2.U(arrayList2).size() != arrayList.size()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Every id must be nine digits and every wallpaper at most 350000 chars.
                        int i = 1;
                        // An empty list passes, since i starts at 1.
                        if (!arrayList.isEmpty()) {
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                PairedDevice device = (PairedDevice) it2.next();
                                // The pattern is compiled again for every device; matches() needs
                                // the whole id to be digits, so "12345678" and "1234567890" fail.
                                Pattern pattern = Pattern.compile("[0-9]{9}");
                                w4.k_2.d("compile(...)", pattern);
                                String wallpaper = device.wallpaper;
                                i = pattern.matcher(device.id).matches() && (wallpaper != null ? wallpaper.length() : 0) <= 350000 ? 1 : 0;
                                if (i == 0) {
                                    break;
                                }
                            }
                        }
                        if (i == 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The list is stored only after every check passes, sorted with
                        // PairedDeviceComparator; a failed check leaves store.f unchanged.
                        store.f = j4.l_2.f0(arrayList, new PairedDeviceComparator());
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
            // Checked exceptions such as JSONException and IOException leave this method without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

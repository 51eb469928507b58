package app.relay;

import app.coroutines.n3;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

import devices.Credentials;
import registration.RegisteredDevice;

public final class DeviceStorageReader extends o4.j_2 implements v4.e_2 {
    public final int kind;
    public final LinkingViewModel owner;

    public DeviceStorageReader(LinkingViewModel linkingViewModel, m4.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = linkingViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        f5.v_2 coroutineScope = (f5.v_2) obj;
        m4.c_2 continuation = (m4.c_2) obj2;
        switch (i) {
            case 0:
                // Kind 0 returns whatever o returns, null or Credentials; other kinds always
                // return Unit.
                return ((DeviceStorageReader) m(coroutineScope, continuation)).o(i4.o_2.a);
            default:
                DeviceStorageReader deviceStorageReader = (DeviceStorageReader) m(coroutineScope, continuation);
                i4.o_2 unit = i4.o_2.a;
                deviceStorageReader.o(unit);
                return unit;
        }
    }

    @Override
    public final m4.c_2 m(Object obj, m4.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new DeviceStorageReader(this.owner, continuation, 0);
            default:
                return new DeviceStorageReader(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object o(Object obj) {
        try {
            int i2 = this.kind;
            LinkingViewModel linkingViewModel = this.owner;
            switch (i2) {
                case 0: {
                    w5.d_2.T(obj);
                    n3 store = linkingViewModel.deviceStore;
                    AtomicFile atomicFile = (AtomicFile) store.e;
                    // With neither the base file nor its ".bak" present, the result is null
                    // (nothing stored), not an error.
                    if (!atomicFile.getBaseFile().exists()) {
                        File file = new File(atomicFile.getBaseFile().getPath() + ".bak");
                        if (!file.exists()) {
                            return null;
                        }
                    }
                    FileInputStream fileInputStreamOpenRead = atomicFile.openRead();
                    byte[] bytes;
                    try {
                        w4.k_2.b(fileInputStreamOpenRead);
                        // Reads at most 65536 bytes.
                        bytes = w5.l_2.G(fileInputStreamOpenRead, 65536);
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            y4.a_2.r(fileInputStreamOpenRead, t);
                        }
                    }
                    fileInputStreamOpenRead.close();
                    // Layout: version byte 1, 12-byte IV, then ciphertext with a 16-byte tag.
                    if (bytes.length < 29 || bytes[0] != 1) {
                        throw new IllegalStateException("Invalid device storage.");
                    }
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag is used, and bytes 1 through
                    // 12 are the IV.
                    cipher.init(2, store.v(false), new GCMParameterSpec(128, j4.k_2.c0(bytes, 1, 13)));
                    // doFinal checks the tag, so tampered data or a wrong key throws
                    // AEADBadTagException.
                    byte[] bArrDoFinal = cipher.doFinal(j4.k_2.c0(bytes, 13, bytes.length));
                    w4.k_2.d("doFinal(...)", bArrDoFinal);
                    JSONObject jSONObject = new JSONObject(new String(bArrDoFinal, e5.a_2.a));
                    RegisteredDevice registeredDevice = null;
                    // The "device" object is optional, so it can be null before registration
                    // finishes.
                    JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("device");
                    if (jSONObjectOptJSONObject != null) {
                        String string = jSONObjectOptJSONObject.getString("id");
                        w4.k_2.d("getString(...)", string);
                        String string2 = jSONObjectOptJSONObject.getString("number");
                        w4.k_2.d("getString(...)", string2);
                        String string3 = jSONObjectOptJSONObject.getString("token");
                        w4.k_2.d("getString(...)", string3);
                        // keyVersion is read as a long and cut down to an int.
                        registeredDevice = new RegisteredDevice(string, string2, (int) jSONObjectOptJSONObject.getLong("keyVersion"), string3);
                    }
                    String string4 = jSONObject.getString("privateKey");
                    w4.k_2.d("getString(...)", string4);
                    return new Credentials(string4, registeredDevice, w5.d_2.i(jSONObject, "pending"), w5.d_2.i(jSONObject, "plan"));
                }
                default:
                    w5.d_2.T(obj);
                    linkingViewModel.refresh();
                    return i4.o_2.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * A coroutine body for a LinkingViewModel whose work depends on kind. Kind 0 reads the owner's
 * deviceStore file, decrypts it with AES-GCM using store.secretKey(false), and parses the JSON
 * into Credentials with an optional RegisteredDevice. It returns null when no file exists. Any
 * other kind calls owner.refresh() and returns i4.o_2.a. d builds a fresh instance through m for
 * each call and runs its o, and any Throwable leaves o unwrapped through sneakyThrow.
 */
package app.relay;

import app.coroutines.FileStore;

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

    public DeviceStorageReader(LinkingViewModel owner, m4.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        f5.v_2 coroutineScope = (f5.v_2) scope;
        m4.c_2 continuation = (m4.c_2) completion;
        switch (this.kind) {
            case 0:
                // Kind 0 returns whatever o yields, either Credentials or null, while the other
                // kind runs o only for its effect and returns i4.o_2.a itself.
                return ((DeviceStorageReader) m(coroutineScope, continuation)).o(i4.o_2.a);
            default:
                DeviceStorageReader deviceStorageReader = (DeviceStorageReader) m(coroutineScope, continuation);
                i4.o_2 unit = i4.o_2.a;
                deviceStorageReader.o(unit);
                return unit;
        }
    }

    @Override
    public final m4.c_2 m(Object value, m4.c_2 continuation) {
        // m copies owner into a new instance bound to the given continuation and ignores value;
        // any kind other than 0 becomes kind 1.
        switch (this.kind) {
            case 0:
                return new DeviceStorageReader(this.owner, continuation, 0);
            default:
                return new DeviceStorageReader(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object o(Object result) {
        try {
            LinkingViewModel linkingViewModel = this.owner;
            switch (this.kind) {
                case 0: {
                    w5.d_2.T(result);
                    FileStore store = linkingViewModel.deviceStore;
                    AtomicFile atomicFile = (AtomicFile) store.file;
                    // As with the device list, the store counts as present when either the base
                    // file or its .bak copy exists; with neither, o returns null rather than
                    // throwing.
                    if (!atomicFile.getBaseFile().exists()) {
                        File file = new File(atomicFile.getBaseFile().getPath() + ".bak");
                        if (!file.exists()) {
                            return null;
                        }
                    }
                    FileInputStream input = atomicFile.openRead();
                    byte[] bytes;
                    try {
                        w4.k_2.b(input);
                        bytes = w5.l_2.G(input, 65536);
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            y4.a_2.r(input, t);
                        }
                    }
                    input.close();
                    // Layout: version byte 1, 12-byte IV, then ciphertext with a 16-byte tag.
                    if (bytes.length < 29 || bytes[0] != 1) {
                        // A file shorter than 29 bytes cannot hold the version byte, the IV and
                        // the tag (1 + 12 + 16), and a first byte other than 1 is not this layout;
                        // both cases fail before decryption.
                        throw new IllegalStateException("Invalid device storage.");
                    }
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 2 is Cipher.DECRYPT_MODE and the 128-bit tag length matches the 16-byte
                    // tag; the IV is c0(bytes, 1, 13) and the ciphertext is c0(bytes, 13, length),
                    // so the data splits at offset 13, just after the version byte and the 12-byte
                    // IV.
                    cipher.init(2, store.secretKey(false), new GCMParameterSpec(128, j4.k_2.c0(bytes, 1, 13)));
                    // doFinal verifies the GCM tag, so a wrong key or altered bytes throw
                    // AEADBadTagException instead of returning garbled plaintext.
                    byte[] plaintext = cipher.doFinal(j4.k_2.c0(bytes, 13, bytes.length));
                    w4.k_2.d("doFinal(...)", plaintext);
                    JSONObject json = new JSONObject(new String(plaintext, e5.a_2.a));
                    RegisteredDevice registeredDevice = null;
                    // The device object is optional and registeredDevice stays null without it.
                    // When it is present, id, number and token are required, and keyVersion is
                    // read as a long and narrowed to int.
                    JSONObject deviceJson = json.optJSONObject("device");
                    if (deviceJson != null) {
                        String id = deviceJson.getString("id");
                        w4.k_2.d("getString(...)", id);
                        String number = deviceJson.getString("number");
                        w4.k_2.d("getString(...)", number);
                        String token = deviceJson.getString("token");
                        w4.k_2.d("getString(...)", token);
                        registeredDevice = new RegisteredDevice(id, number, (int) deviceJson.getLong("keyVersion"), token);
                    }
                    // privateKey is required at the top level, while pending and plan are read
                    // through w5.d_2.i.
                    String privateKey = json.getString("privateKey");
                    w4.k_2.d("getString(...)", privateKey);
                    return new Credentials(privateKey, registeredDevice, w5.d_2.i(json, "pending"), w5.d_2.i(json, "plan"));
                }
                default:
                    w5.d_2.T(result);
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

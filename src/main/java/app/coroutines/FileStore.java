package app.coroutines;

import android.content.Context;
import android.util.AtomicFile;

import app.data.DisplayEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

/**
 * A file in the app's files dir, written through an AtomicFile, with the value last read or
 * written (value; for the saved computers, their list). The identity store also keeps its AES key in
 * a file of its own beside it, since the key must stay on the device.
 */
public class FileStore {
    public final AtomicFile file;
    public volatile Object value;
    private final File keyFile;

    public FileStore(Context context, String name, Object initial) {
        File dir = context.getFilesDir();
        // finishWrite commits a whole new file and failWrite keeps the old one, so a reader never
        // sees a half-written file.
        this.file = new AtomicFile(new File(dir, name));
        // The key file is the store's name plus .key, so stores with different names never share a
        // key.
        this.keyFile = new File(dir, name + ".key");
        // Nothing is read from the file here; value starts as initial.
        this.value = initial;
    }

    /** Replaces the saved computers with the list given and writes them as JSON. */
    public final synchronized void saveDisplays(List list) {
        JSONArray array = new JSONArray();
        try {
            // An item that is not a DisplayEntry throws here and is reported as a failed save.
            for (Object item : list) {
                DisplayEntry entry = (DisplayEntry) item;
                // A null value removes the key, so absent optional fields stay absent.
                array.put(new JSONObject().put("id", entry.id).put("deviceId", entry.deviceId).put("name", entry.name)
                        .put("hostname", entry.hostname).put("platform", entry.platform).put("customName", entry.customName)
                        .put("connectedAt", entry.connectedAt).put("wallpaper", entry.wallpaper));
            }
            write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception error) {
            throw new IllegalStateException("Could not save the computers.", error);
        }
        // value changes only after the write succeeded, so a failed save leaves the last saved
        // list in place.
        this.value = list;
    }

    /**
     * The AES-256 key of this store. With create, a missing key is made and saved; without it, a
     * missing key means the stored data cannot be read.
     */
    public final synchronized Key secretKey(boolean create) throws IOException, GeneralSecurityException {
        // The method is synchronized, so two callers with create cannot both find the key missing
        // and write different keys.
        if (this.keyFile.exists()) {
            byte[] bytes;
            try (FileInputStream in = new FileInputStream(this.keyFile)) {
                bytes = in.readAllBytes();
            }
            // An AES-256 key is 32 bytes; any other length is treated as damaged storage instead
            // of being replaced.
            if (bytes.length != 32) {
                throw new IllegalStateException("Invalid device storage.");
            }
            return new SecretKeySpec(bytes, "AES");
        }
        // Without create, a missing key fails instead of making a new one that could not read what
        // is stored.
        if (!create) {
            throw new IllegalStateException("Invalid device storage.");
        }
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        // Written through its own AtomicFile, so a crash mid-write leaves no short key file
        // behind.
        AtomicFile file = new AtomicFile(this.keyFile);
        FileOutputStream out = file.startWrite();
        try {
            out.write(bytes);
            file.finishWrite(out);
        } catch (IOException error) {
            // failWrite drops the partial file; the error still reaches the caller.
            file.failWrite(out);
            throw error;
        }
        return new SecretKeySpec(bytes, "AES");
    }

    private void write(byte[] bytes) throws IOException {
        FileOutputStream out = this.file.startWrite();
        try {
            out.write(bytes);
            this.file.finishWrite(out);
        } catch (IOException error) {
            this.file.failWrite(out);
            throw error;
        }
    }
}

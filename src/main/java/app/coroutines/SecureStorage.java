package app.coroutines;

import android.content.Context;
import android.util.AtomicFile;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;

/**
 * The encrypted identity store under the names the identity writer uses.
 */
public final class SecureStorage extends n3 {
    public final AtomicFile file;

    public SecureStorage(Context context, String name) {
        super(context, name, null);
        this.file = this.e;
    }

    public Key secretKey(boolean create) throws IOException, GeneralSecurityException {
        return v(create);
    }
}

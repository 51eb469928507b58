package app.coroutines;

import android.content.Context;

/**
 * The encrypted identity store: a FileStore with no value read yet.
 */
public final class SecureStorage extends FileStore {
    public SecureStorage(Context context, String name) {
        // value starts null, since nothing has been read yet.
        super(context, name, null);
    }
}

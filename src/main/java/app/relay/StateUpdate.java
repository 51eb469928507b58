package app.relay;

import android.graphics.Bitmap;

/**
 * An update from the relay connection to the session. The Kotlin relay code builds the updates
 * through the nested names below, which return the top-level classes that carry them.
 */
public interface StateUpdate {
    /** The computer restarted its video; no fields. */
    StateUpdate VideoReset = new Signal("VideoReset");
    /** The relay accepted the connection; no fields. */
    StateUpdate Connected = new Signal("Connected");

    static StateUpdate Status(String text) {
        return new StatusResult(text);
    }

    static StateUpdate Frame(Bitmap bitmap) {
        return new FrameResult(bitmap);
    }

    static StateUpdate Cursor(Cursor cursor) {
        return new CursorValue(cursor);
    }

    static StateUpdate Displays(DisplayState displays) {
        return new DisplaysUpdate(displays);
    }

    /**
     * RawData and LoginKeyUnsupported are carried by classes whose names differ from the factory
     * names.
     */
    static StateUpdate RawData(byte[] bytes) {
        return new WallpaperResult(bytes);
    }

    static StateUpdate LoginKeyUnsupported() {
        return new InputWarningResult();
    }

    static StateUpdate InputRejected(String text) {
        return new InputRejectedResult(text);
    }

    /** An update without fields, equal only to itself. */
    final class Signal implements StateUpdate {
        /**
         * equals is not overridden, so equality is identity. Compare against the shared constants,
         * never a new Signal with the same name.
         */
        private final String name;

        /**
         * Package-private: only the constants above and other code in app.relay can make a Signal.
         */
        Signal(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}

package app.coroutines;

/** Stand-in: Compose's SpanStyle encoder for the clipboard (a library class under this package): b = the parcel written to. */
public final class l2_2 {
    public android.os.Parcel b;

    public l2_2(int kind) {
        b = android.os.Parcel.obtain();
    }

    public void c(byte value) {
        b.writeByte(value);
    }

    public void d(float value) {
        b.writeFloat(value);
    }

    /** A TextUnit: its type byte (1 sp, 2 em, 0 unspecified) then its value. */
    public void e(long textUnit) {
        long type = textUnit & 0xFF00000000L;
        c(type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0);
        if (type != 0) d(Float.intBitsToFloat((int) textUnit));
    }

    /** A Color (as its packed value). */
    public void f(long color) {
        b.writeLong(color);
    }
}

package i4;

/** Stand-in: R8 name for kotlin.UInt boxed (value = data; a = toString-impl, the unsigned decimal). */
public class l_2 {
    public final int value;

    public l_2(int value) {
        this.value = value;
    }

    public static String a(int value) {
        return Integer.toUnsignedString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return a(value);
    }
}

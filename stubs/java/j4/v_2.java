package j4;

/** Stand-in: R8 name for kotlin.collections.MapsKt (c0 = mapCapacity). */
public final class v_2 {
    private v_2() {}

    public static int c0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}

package o0;

/** Stand-in: R8-merged runtime holder: f(writer, slot, value) = clear a removed slot (the stand-in's slots are kept by standin.Group). */
public final class r_2 {
    private r_2() {
    }

    public static void f(f2_2 writer, int slot, Object value) {
    }
}

package shapes;

/** Stand-in: invented name for Path() (an AndroidPath). */
public final class Paths {
    private Paths() {
    }

    public static PathHandle create() {
        return new PathHandle(new android.graphics.Path());
    }
}

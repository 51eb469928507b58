package shapes;

/** Stand-in: invented name for AndroidPath (path = the Android path). */
public class PathHandle {
    public final android.graphics.Path path;

    public PathHandle(android.graphics.Path path) {
        this.path = path;
    }
}

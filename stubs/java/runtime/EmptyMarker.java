package runtime;

/** Stand-in: invented name for the type of Composer.Empty (same as o0.v0_2). */
public class EmptyMarker {
    protected EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}

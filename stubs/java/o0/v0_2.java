package o0;

/** Stand-in: R8 name for the type of Composer.Empty. */
public final class v0_2 extends runtime.EmptyMarker {
    v0_2() {
    }
}

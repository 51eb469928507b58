package y;

/** Stand-in: R8 name for KeyboardActions(onDone = ...); text fields record onDone. */
public final class o0_2 {
    public final Object onDone;

    public o0_2(Object onDone, int defaults) {
        this.onDone = onDone;
    }
}

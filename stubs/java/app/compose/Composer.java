package app.compose;

/** Stand-in: invented name for the Composer; the implementation is o0.q_2 (this is the class made). */
public final class Composer extends runtime.Composer {
    public Composer(standin.Composition composition) {
        super(composition);
    }
}

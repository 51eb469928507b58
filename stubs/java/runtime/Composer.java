package runtime;

/** Stand-in: invented name for the Composer; the implementation is o0.q_2. */
public class Composer extends o0.q_2 {
    protected Composer(standin.Composition composition) {
        super(composition);
    }
}

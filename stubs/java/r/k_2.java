package r;

/** Stand-in: R8 name for PressInteraction.Press (its position). */
public class k_2 implements h_2 {
    public final long position;

    public k_2(long position) {
        this.position = position;
    }
}

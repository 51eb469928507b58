package q;

/** Stand-in: R8 name for DragEvent.DragDelta (the packed delta). */
public class m_2 {
    public final long delta;

    public m_2(long delta) {
        this.delta = delta;
    }
}

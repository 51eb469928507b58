package gestures;

/** Stand-in: invented name for DragEvent.DragDelta (same as q.m_2). */
public class DragDelta extends q.m_2 {
    public DragDelta(long delta) {
        super(delta);
    }
}

package n1;

/** Stand-in: R8 name for BringIntoViewRequestPriorityQueue (e = its MutableVector of requests). */
public class b0_2 {
    public final q0.b_2 e = new q0.b_2();

    /** resumeAndRemoveAll: resumes every request and empties the queue. */
    public void o() {
        while (e.f > 0) ((q.f) e.k(e.f - 1)).b.h(kotlin.Unit.INSTANCE);
    }

    /** cancelAndRemoveAll(cause). */
    public void h(Throwable cause) {
        while (e.f > 0) ((q.f) e.k(e.f - 1)).b.j(cause);
    }
}

package o0;

/** Stand-in: R8 name for RememberObserverHolder (a = the wrapped RememberObserver). */
public class y1_2 {
    public final Object a;

    public y1_2(Object a) {
        this.a = a;
    }
}

package m;

/** Stand-in: R8 name for InfiniteTransition (its running flag). */
public class d0_2 {
    public final o0.a1_2<Object> running = new o0.p1_2<>(Boolean.FALSE);
}

package m;

/** Stand-in: R8 name for a Transition-like animation holder: e the target state, c its value holder (c.e the current value); b animates to a target (at once here). */
public class c_2 {
    /** The animation's value holder. */
    public static final class Values {
        public final o0.a1_2<Object> e;

        public Values(Object initial) {
            this.e = new o0.p1_2<>(initial);
        }
    }

    public final o0.a1_2<Object> e;
    public final Values c;

    public c_2(Object initial) {
        this.e = new o0.p1_2<>(initial);
        this.c = new Values(initial);
    }

    public static Object b(c_2 animation, Object target, Object spec, Object continuation) {
        animation.e.setValue(target);
        animation.c.e.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}

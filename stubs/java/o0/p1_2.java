package o0;

/**
 * Stand-in: R8 name for the MutableState implementation (mutableStateOf). A write of a different
 * value schedules one recomposition of every composition on the main looper.
 */
public class p1_2<T> implements a1_2<T> {
    /** The state itself, read as state.d.getValue(). */
    public final a1_2<T> d = this;
    private volatile T value;

    public p1_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (java.util.Objects.equals(this.value, value)) return;
        // The write is seen at once, with no snapshot isolation as in Compose.
        this.value = value;
        standin.Composition.stateChanged();
    }

    /** Kotlin destructuring: component1 = value, component2 = setter. */
    public T component1() {
        return value;
    }

    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}

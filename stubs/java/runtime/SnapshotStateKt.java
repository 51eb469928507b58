package runtime;

/** Stand-in: invented readable name for the state factories (mutableStateOf, derivedStateOf, mutableStateListOf). */
public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static <T> o0.p1_2<T> mutableStateOf(T value) {
        return new o0.p1_2<>(value);
    }

    public static <T> o0.a1_2<T> derivedStateOf(Object calculation) {
        return new standin.Derived<>(calculation);
    }

    /** A list whose changes recompose (mutableStateListOf). */
    public static <T> java.util.List<T> mutableStateListOf() {
        return new standin.StateList<>();
    }
}

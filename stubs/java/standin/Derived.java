package standin;

/** Stand-in: derivedStateOf: computed on each read (the whole tree recomposes on any write). */
public final class Derived<T> implements o0.a1_2<T> {
    private final Object calculation;

    public Derived(Object calculation) {
        this.calculation = calculation;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        return (T) Fn.call(calculation);
    }

    @Override
    public void setValue(T value) {
        throw new UnsupportedOperationException("a derived state cannot be written");
    }
}

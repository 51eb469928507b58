package graphics;

/** Stand-in: invented name for a boxed Compose value class (the value it carries). */
public class BoxedValue {
    private final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}

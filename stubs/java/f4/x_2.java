package f4;

/** Stand-in: R8 name of a library object with a suspend v(continuation) (returns at once here). */
public class x_2 {
    public Object v(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

package f0;

/** Stand-in: R8 name of an unidentified library handler: a(value, continuation) is a suspend call (returns at once here). */
public class f {
    public Object a(Object value, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

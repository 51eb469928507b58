package base;

/** Stand-in: another name for kotlin.Pair (i4.g_2), read as first and second. */
public class ScreenPoint extends i4.g_2 {
    public final Object first;
    public final Object second;

    public ScreenPoint(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}

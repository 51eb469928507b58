package core;

/** Stand-in: the other name of base.ScreenPoint (kotlin.Pair read as first and second). */
public final class ScreenPoint extends base.ScreenPoint {
    public ScreenPoint(Object first, Object second) {
        super(first, second);
    }
}

package layouts;

/** Stand-in: invented name for the Row measure policy (same as t.x0_2, which implements it). */
public interface RowLayout extends standin.Layouts.Policy {
}

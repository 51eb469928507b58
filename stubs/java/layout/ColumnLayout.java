package layout;

/** Stand-in: invented name for the Column measure policy (same as t.r_2, which implements it). */
public interface ColumnLayout extends standin.Layouts.Policy {
}

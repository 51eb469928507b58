package layouts;

/** Stand-in: invented name for the Column measure policy (same as t.r_2, which implements it); the most specific name. */
public interface ColumnLayout extends arrangement.ColumnLayout {
}

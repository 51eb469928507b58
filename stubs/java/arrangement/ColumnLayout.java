package arrangement;

/** Stand-in: invented name for the Column measure policy (same as t.r_2, which implements it). */
public interface ColumnLayout extends layout.ColumnLayout {
}

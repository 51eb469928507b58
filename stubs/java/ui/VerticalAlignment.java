package ui;

/** Stand-in: invented name for the Alignment.Horizontal a column takes (same as a1.i_2); implemented by standin.Align. */
public interface VerticalAlignment extends a1.i_2 {
}

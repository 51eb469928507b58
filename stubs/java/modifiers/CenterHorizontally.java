package modifiers;

/** Stand-in: invented name for Alignment.Horizontal (same as a1.i_2); implemented by standin.Align. */
public interface CenterHorizontally extends a1.i_2 {
}

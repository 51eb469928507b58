package a1;

/** Stand-in: R8 name for Alignment (two-dimensional); a name only, nothing is placed. */
public interface k_2 {
}

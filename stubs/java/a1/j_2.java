package a1;

/** Stand-in: R8 name for Alignment.Vertical. */
public interface j_2 {
}

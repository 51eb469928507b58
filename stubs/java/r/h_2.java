package r;

/** Stand-in: R8 name for Interaction. */
public interface h_2 {
}

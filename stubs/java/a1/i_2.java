package a1;

/** Stand-in: R8 name for Alignment.Horizontal. */
public interface i_2 {
}

package h1;

/** Stand-in: R8 name for the Compose graphics Canvas interface (implemented by h1.b_2). */
public interface p_2 {
}

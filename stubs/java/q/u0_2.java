package q;

/** Stand-in: R8 name for ScrollScope (a type only). */
public interface u0_2 {
}

package q;

/** Stand-in: R8 name for NestedScrollScope (a type only). */
public interface l1_2 {
}

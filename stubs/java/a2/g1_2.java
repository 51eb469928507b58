package a2;

/** Stand-in: R8 name for PointerInputScope (a type only: no pointer input reaches the stand-in). */
public interface g1_2 {
}

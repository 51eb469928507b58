package z1;

/** Stand-in: R8 name for LayoutCoordinates (nothing is laid out; a type only). */
public interface f1_2 extends nodes.NodeCoordinates {
}

package nodes;

/** Stand-in: Compose LayoutCoordinates under an invented name (nothing is laid out; a type only). */
public interface NodeCoordinates {
}

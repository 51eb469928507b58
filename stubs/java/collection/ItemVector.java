package collection;

/** Stand-in: Compose MutableVector under an invented name (add appends). */
public class ItemVector extends java.util.ArrayList<Object> {
}

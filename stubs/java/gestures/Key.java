package gestures;

/** Stand-in: invented name for a pointer-input cache key (a type only). */
public class Key {
}

package pointer;

/** Stand-in: invented name for a pointer-input holder with its node cache. */
public class Pointer {
    public Object cache = new caches.Cache();
}

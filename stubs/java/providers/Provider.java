package providers;

/** Stand-in: invented name for a value producer (Function0). */
public interface Provider {
    Object get();
}

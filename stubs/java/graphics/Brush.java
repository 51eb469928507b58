package graphics;

/** Stand-in: invented name for Brush (a type only). */
public class Brush {
}

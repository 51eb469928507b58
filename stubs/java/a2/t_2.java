package a2;

/** Stand-in: R8 name for a bounds provider lambda (() -> Rect?). */
public interface t_2 {
    g1.c_2 a();
}

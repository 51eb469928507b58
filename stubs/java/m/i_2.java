package m;

/** Stand-in: R8 name for AnimationSpec (a type only). */
public interface i_2 {
}

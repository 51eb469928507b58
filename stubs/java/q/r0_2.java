package q;

/** Stand-in: R8 name for PressGestureScopeImpl (a type only). */
public class r0_2 {
}

package p0;

/** Stand-in: R8 name for the runtime's ChangeList (the stand-in applies changes at once, so it is a type only). */
public class a_2 {
}

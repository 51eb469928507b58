package q;

/** Stand-in: R8 name for BringIntoViewSpec (the scroll animation spec; a type only). */
public class c_2 {
}

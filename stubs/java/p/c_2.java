package p;

/** Stand-in: R8 name of a value handed to p.e_2.a (type only). */
public class c_2 {
}

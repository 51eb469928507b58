package e0;

/** Stand-in: R8 name of an unidentified library event value (a type only). */
public class f {
}

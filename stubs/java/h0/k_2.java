package h0;

/** Stand-in: R8 name of an unidentified gesture handler value (a type only). */
public class k_2 {
}

package o0;

/** Stand-in: R8 name for the SlotTable (the stand-in keeps its groups in standin.Group; a type only). */
public class b2 {
}

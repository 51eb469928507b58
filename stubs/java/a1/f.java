package a1;

/** Stand-in: R8 name for Alignment (as RecomposeAdapter types it); implemented by standin.Align. */
public interface f {
}

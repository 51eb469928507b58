package o0;

/** Stand-in: R8 name for ComposeNodeLifecycleCallback (a node told when it is reused or released). */
public interface j_2 {
}

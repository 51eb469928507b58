package b0;

/** Stand-in: R8 name of a text context-menu value handed to a restarted composable (type only). */
public class c_2 {
}

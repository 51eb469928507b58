package f0;

/** Stand-in: R8 name of a library value handed to a restarted composable (type only). */
public class b_2 {
}

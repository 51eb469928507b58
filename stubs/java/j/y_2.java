package j;

/** Stand-in: R8 name for androidx.collection MutableIntIntMap. */
public class y_2 extends java.util.HashMap<Integer, Integer> {
}

package q;

/** Stand-in: R8 name for ScrollingLogic as its drag scope sees it (k = the current scroll scope, l = the nested-scroll target). */
public class n1_2 extends gestures.ScrollLogic {
    public Object k;
    public Object l;

    public n1_2(boolean vertical, boolean reverse) {
        super(vertical, reverse);
    }
}

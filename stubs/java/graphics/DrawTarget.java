package graphics;

/** Stand-in: invented name for the TextLinkScope draw target (apply a result; active flag). */
public class DrawTarget {
    public Object applied;
    public boolean active;

    public void apply(Object result) {
        applied = result;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

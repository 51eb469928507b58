package layout;

/** Stand-in: invented name for the offset/scroll layout node (offsets in dp, whether to place with a layer). */
public class ScrollView {
    public boolean useLayer;
    public float offsetX;
    public float offsetY;
}

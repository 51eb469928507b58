package j0;

/** Stand-in: R8 name for SelectionHandleInfo(handle, position, anchor, visible). */
public final class f0_2 {
    public final y.e0_2 handle;
    public final long position;
    public final e0_2 anchor;
    public final boolean visible;

    public f0_2(y.e0_2 handle, long position, e0_2 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}

/*
 * Continuation frame for LinkingViewModel.loadWallpapers, keeping an index and an n5.a_2 reader
 * across suspensions; o saves the result, sets label's sign bit and re-enters loadWallpapers with
 * this frame.
 */
package app.relay;

import o4.c_2;

public final class WallpaperResume extends c_2 {
    public int index;
    public n5.a_2 reader;
    public Object result;
    public int label;
    public final LinkingViewModel this$0;

    public WallpaperResume(LinkingViewModel linkingViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = linkingViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadWallpapers(this);
    }
}

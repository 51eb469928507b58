package main;

import app.relay.RemoteViewModel;
import app.remote.ui.ContentSlot;

import com.tormevex.android.MainActivity;

import runtime.Composer;

/**
 * The root of MainActivity's content (kind 0): the app's screens around its view model.
 */
public final class ContentLambda implements v4.e_2 {
    public final int kind;
    public final MainActivity activity;

    public ContentLambda(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object d(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changed).intValue();
        // (flags & 3) != 2 is false only when the two low bits are 10; flags 6 is one such value.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The view model is read through the activity's delegate on each run, not captured at
            // construction.
            new ContentSlot((RemoteViewModel) this.activity.viewModel$delegate.getValue(), 0).invoke(composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

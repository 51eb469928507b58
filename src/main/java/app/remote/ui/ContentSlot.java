/*
 * Composable bodies over a RemoteViewModel, selected by kind. Kind 0 draws a surface in the
 * current surface color with a kind-1 ContentSlot as its content. Kind 1 shows the remote session
 * when the view model has one and the home screen otherwise, and then always shows the session
 * host. Kinds 2 to 5 each re-run a single RemoteScreens function.
 */
package app.remote.ui;

import functions.ComposableFunction2;

import lambdas.ComposableLambdaKt;

import lang.Unit;

import material.ContentColorValue;
import material.FlagsHolder;
import material.Surfaces;

import app.relay.RemoteViewModel;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ContentSlot implements ComposableFunction2 {
    // selects which of the bundled bodies runs
    public final int kind;
    public final RemoteViewModel viewModel;

    public ContentSlot(RemoteViewModel remoteViewModel, int kind) {
        this.kind = kind;
        this.viewModel = remoteViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The nested content is created through ComposableLambdaKt.create with a fixed
                    // key, so the same key identifies the kind-1 body on every pass.
                    Surfaces.surface(androidx.compose.foundation.layout.c_2.b, null, ((ContentColorValue) composer.consume(FlagsHolder.LOCAL)).surface, 0.0f, 0.0f, null, ComposableLambdaKt.create(-194824343, new ContentSlot(this.viewModel, 1), composer), composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    RemoteViewModel remoteViewModel = this.viewModel;
                    // The session and home branches use different replace-group keys, so the
                    // composer can tell the two layouts apart when hasSession changes.
                    if (remoteViewModel.hasSession()) {
                        composer2.startReplaceGroup(1752368572);
                        RemoteScreens.showRemoteSession(remoteViewModel, composer2, 8);
                    } else {
                        composer2.startReplaceGroup(1752369370);
                        RemoteScreens.showHomeScreen(remoteViewModel, composer2, 8);
                    }
                    composer2.endGroup(false);
                    // The session host is composed after endGroup, outside the replace group, so
                    // it appears in both cases.
                    RemoteScreens.showSessionHost(remoteViewModel, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 2 to 5 ignore the mask value beyond a null check and pass
                // updateChangedFlags(9) to their screen; 9 is binary 1001, so bits 0 and 3 are
                // set.
                int y = ComposeUtils.updateChangedFlags(9);
                RemoteScreens.showLinkingState(this.viewModel, composer3, y);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int y2 = ComposeUtils.updateChangedFlags(9);
                RemoteScreens.showHomeScreen(this.viewModel, composer4, y2);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int y3 = ComposeUtils.updateChangedFlags(9);
                RemoteScreens.showRemoteSession(this.viewModel, composer5, y3);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int y4 = ComposeUtils.updateChangedFlags(9);
                RemoteScreens.showSessionHost(this.viewModel, composer6, y4);
                return Unit.INSTANCE;
        }
    }

    /**
     * The middle int is ignored and kind is stored as given, as in the two-argument constructor.
     */
    public ContentSlot(RemoteViewModel remoteViewModel, int ignored, int kind) {
        this.kind = kind;
        this.viewModel = remoteViewModel;
    }
}

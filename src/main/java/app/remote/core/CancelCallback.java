/*
 * Adapts a platform cancellation listener to one of two actions chosen by kind. Kind 0 cancels an
 * OrientationLock with a null argument, and any other kind hides both the primary and secondary
 * toolbar status of a SelectionController. The target is cast on every cancel, so its runtime type
 * must match the kind given to the constructor.
 */
package app.remote.core;

import android.os.CancellationSignal;

import status.ToolbarStatus;

import tasks.OrientationLock;

import textinput.SelectionController;

import textmenu.TextButtonKt;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    // selects which of the bundled bodies runs
    public final int kind;
    public final Object target;

    public CancelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((OrientationLock) this.target).cancel(null);
                return;
            default:
                SelectionController controller = (SelectionController) this.target;
                if (controller != null) {
                    TextButtonKt toolbar = controller.toolbar;
                    if (toolbar != null) {
                        toolbar.setPrimaryStatus(ToolbarStatus.HIDDEN);
                    }
                    // The toolbar field is read again rather than reusing the earlier local, and
                    // each read is null-checked on its own, so either call is skipped when the
                    // field is null at that moment.
                    toolbar = controller.toolbar;
                    if (toolbar != null) {
                        toolbar.setSecondaryStatus(ToolbarStatus.HIDDEN);
                    }
                }
                return;
        }
    }
}

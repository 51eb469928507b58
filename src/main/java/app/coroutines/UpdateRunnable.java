package app.coroutines;

import android.text.Selection;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import app.remote.ui.RemoteKeyboardView;

/** The keyboard view's pending update (kind 8): tells the IME where the caret and composing text now are. */
public final class UpdateRunnable implements Runnable {
    public final int kind;
    public final View view;

    public UpdateRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        RemoteKeyboardView keyboard = (RemoteKeyboardView) view;
        // The flag is cleared first, so a later change can schedule a new update even when no IME
        // manager is found.
        keyboard.updateScheduled = false;
        InputMethodManager imm = keyboard.getContext().getSystemService(InputMethodManager.class);
        // Without an InputMethodManager nobody is told.
        if (imm == null) return;
        // The composing start and end are -1 when there is no composing text.
        imm.updateSelection(keyboard, Selection.getSelectionStart(keyboard.text), Selection.getSelectionEnd(keyboard.text),
                BaseInputConnection.getComposingSpanStart(keyboard.text), BaseInputConnection.getComposingSpanEnd(keyboard.text));
    }
}

package callbacks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.remote.ui.RemoteKeyboardView;

/** The keyboard view's restart (kind 2): takes the focus, restarts input and shows the soft keyboard. */
public final class RestartInputRunnable implements Runnable {
    public final int kind;
    public final RemoteKeyboardView view;
    public final Context context;

    public RestartInputRunnable(int kind, RemoteKeyboardView view, Context context) {
        this.kind = kind;
        this.view = view;
        this.context = context;
    }

    @Override
    public void run() {
        // Nothing happens once the view no longer accepts input.
        if (!view.accepting) return;
        view.requestFocus();
        // getSystemService may return null. Input is restarted before the keyboard is shown, so
        // the keyboard binds to the fresh connection.
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        if (imm == null) return;
        imm.restartInput(view);
        imm.showSoftInput(view, 0);
    }
}

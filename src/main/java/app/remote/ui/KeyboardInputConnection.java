package app.remote.ui;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

/**
 * The soft keyboard's connection to RemoteKeyboardView: committed text is sent as typed text and
 * then dropped from the view's buffer (composing text stays until committed), deleting with an
 * empty buffer sends Backspace, and key events go through the view's key handling.
 */
public final class KeyboardInputConnection extends BaseInputConnection {
    public final RemoteKeyboardView view;

    public KeyboardInputConnection(RemoteKeyboardView view) {
        // Passing true makes this a full editor, so the base class edits the Editable returned by
        // getEditable.
        super(view, true);
        this.view = view;
    }

    @Override
    public Editable getEditable() {
        // The base class's composing operations act on this buffer, which holds only text that has
        // not yet been sent.
        return view.text;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        // Committed text is sent whole, and newCursorPosition has no effect on it.
        view.sendText(text.toString());
        view.clearText();
        return true;
    }

    @Override
    public boolean finishComposingText() {
        Editable text = view.text;
        // Both ends are -1 when there is no composing span. That case and an empty span send
        // nothing, but the buffer is still cleared.
        int start = getComposingSpanStart(text);
        int end = getComposingSpanEnd(text);
        if (start >= 0 && end > start) view.sendText(text.subSequence(start, end).toString());
        view.clearText();
        return true;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        boolean done = super.setComposingText(text, newCursorPosition);
        view.scheduleUpdate();
        return done;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // While unsent text remains, deletes edit it locally. They reach the remote side only once
        // the buffer is empty.
        if (view.text.length() > 0) {
            boolean done = super.deleteSurroundingText(beforeLength, afterLength);
            view.scheduleUpdate();
            return done;
        }
        // Each requested character becomes one key event. For example, beforeLength 3 sends
        // Backspace three times.
        for (int i = 0; i < beforeLength; i++) view.onInput.e(new events.KeyNameEvent("Backspace"));
        for (int i = 0; i < afterLength; i++) view.onInput.e(new events.KeyNameEvent("Delete"));
        return true;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // The view sees the event first, and only events it does not handle reach the base class.
        return view.handleKeyEvent(event) || super.sendKeyEvent(event);
    }
}

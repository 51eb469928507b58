/*
 * Turns key presses on this view into KeyNameEvent, KeyChordEvent and TextInputEvent values and
 * hands each one to the onInput callback. setActive switches the accepting flag on and off. While
 * it is on, onKeyDown and onKeyMultiple pass events through handleKeyEvent, and sendText
 * normalizes line breaks before emitting text. The deadKey field carries a pending accent from one
 * key press to the next. The text buffer supplies the initial selection reported in
 * onCreateInputConnection, and clearText empties it and then calls scheduleUpdate.
 */
package app.remote.ui;

import android.content.Context;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.tormevex.android.R;

import a.a_2;
import app.coroutines.ComposeNodeUpdater;
import app.coroutines.UpdateRunnable;
import callbacks.EmptyCallback;
import callbacks.RestartInputRunnable;
import e5.l_2;
import events.KeyChordEvent;
import events.KeyNameEvent;
import events.TextInputEvent;
import v4.c_2;
import w4.k_2;

public final class RemoteKeyboardView extends View {
    public boolean accepting;
    /**
     * Code point of a pending accent from a dead key, or 0 when there is none. The next printable
     * key uses it up, and setActive(false) clears it.
     */
    public int deadKey;
    /**
     * Set by scheduleUpdate when it posts, so later calls post nothing while it stays true.
     */
    public boolean updateScheduled;
    /**
     * Every emitted event goes through this callback, which setOnInput can replace.
     */
    public c_2 onInput = new EmptyCallback(9);
    /**
     * Editable buffer whose selection start and end become the initial selection reported to the
     * input method.
     */
    public final SpannableStringBuilder text;
    public final RestartInputRunnable restartRunnable;

    public RemoteKeyboardView(Context context) {
        super(context);
        k_2.e("context", context);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Placing the cursor at 0 gives the buffer a selection, so getSelectionStart in
        // onCreateInputConnection returns 0 rather than -1.
        Selection.setSelection(builder, 0);
        text = builder;
        restartRunnable = new RestartInputRunnable(2, this, context);
        // Focusable, also in touch mode, so the view can take focus and receive key events.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setImportantForAutofill(8);
        setContentDescription(context.getString(R.string.remote_computer_keyboard));
    }

    public final void setActive(boolean active) {
        // Setting the current state again does nothing, so the runnable is not re-posted and the
        // text is not cleared twice.
        if (this.accepting == active) {
            return;
        }
        this.accepting = active;
        InputMethodManager inputMethodManager = getContext().getSystemService(InputMethodManager.class);
        RestartInputRunnable runnable = this.restartRunnable;
        if (active) {
            // Removing before posting keeps at most one copy of restartRunnable queued, however
            // often this runs.
            removeCallbacks(runnable);
            post(runnable);
            return;
        }
        // Turning off drops any queued restartRunnable, empties the buffer, forgets a pending
        // accent, hides the soft keyboard for this window and gives up focus.
        removeCallbacks(runnable);
        clearText();
        this.deadKey = 0;
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        clearFocus();
    }

    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        if (this.accepting) {
            // Action 2 is KeyEvent.ACTION_MULTIPLE; when it carries a character string, the whole
            // string is sent as text at once.
            if (keyEvent.getAction() == 2) {
                String characters = keyEvent.getCharacters();
                if (characters != null && characters.length() != 0) {
                    sendText(characters);
                    return true;
                }
            }
            // Only ACTION_DOWN is translated here. Any other action, including ACTION_MULTIPLE
            // without characters, drops to the end and is swallowed while accepting.
            if (keyEvent.getAction() == 0) {
                int keyCode = keyEvent.getKeyCode();
                // Backspace is the default, so keyCode 67, KEYCODE_DEL, needs no branch. The chain
                // maps the other editing and navigation keys to their names and leaves keyName
                // null for anything else.
                String keyName = "Backspace";
                if (keyCode != 67) {
                    if (keyCode == 112) {
                        keyName = "Delete";
                    } else if (keyCode == 66) {
                        keyName = "Enter";
                    } else if (keyCode == 61) {
                        keyName = "Tab";
                    } else if (keyCode == 111) {
                        keyName = "Escape";
                    } else if (keyCode == 21) {
                        keyName = "ArrowLeft";
                    } else if (keyCode == 22) {
                        keyName = "ArrowRight";
                    } else if (keyCode == 19) {
                        keyName = "ArrowUp";
                    } else if (keyCode == 20) {
                        keyName = "ArrowDown";
                    } else if (keyCode == 122) {
                        keyName = "Home";
                    } else if (keyCode == 123) {
                        keyName = "End";
                    } else if (keyCode == 92) {
                        keyName = "PageUp";
                    } else if (keyCode == 93) {
                        keyName = "PageDown";
                    } else {
                        // Function keys F1..F12
                        keyName = (131 > keyCode || keyCode >= 143) ? null : ComposeNodeUpdater.concat(keyEvent.getKeyCode() - 130, "F");
                    }
                }
                // Named keys are checked before chords, so Ctrl with Enter still sends just Enter.
                if (keyName != null) {
                    this.onInput.e(new KeyNameEvent(keyName));
                    return true;
                }
                if (keyEvent.isCtrlPressed() || keyEvent.isMetaPressed()) {
                    int letterKeyCode = keyEvent.getKeyCode();
                    // Key codes 29 to 54 are KEYCODE_A to KEYCODE_Z. For example, Ctrl+C has code
                    // 31, and 31 + 36 = 67, which is 'C', so it sends ControlLeft with KeyC. Any
                    // other key held with Ctrl or Meta goes on to the character path.
                    if (29 <= letterKeyCode && letterKeyCode < 55) {
                        // Ctrl is checked first, so when both Ctrl and Meta are held the chord
                        // names ControlLeft.
                        String modifier = keyEvent.isCtrlPressed() ? "ControlLeft" : "MetaLeft";
                        // KEYCODE_A..KEYCODE_Z shifted onto 'A'..'Z'
                        char letter = (char) (keyEvent.getKeyCode() + 36);
                        this.onInput.e(new KeyChordEvent(a_2.A(new String[]{modifier, "Key" + letter})));
                        return true;
                    }
                }
                int unicodeChar = keyEvent.getUnicodeChar();
                // getUnicodeChar marks a dead key by setting the top bit,
                // KeyCharacterMap.COMBINING_ACCENT. Masking that bit off leaves the accent's code
                // point, and the key is consumed without sending anything.
                if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                    // Dead key: remember the accent for the next character
                    this.deadKey = unicodeChar & Integer.MAX_VALUE;
                    return true;
                }
                if (unicodeChar > 0 && Character.isValidCodePoint(unicodeChar)) {
                    // getDeadChar returns the combined character, such as é for an acute accent
                    // followed by e, or 0 when the pair does not combine.
                    int deadChar = this.deadKey != 0 ? KeyCharacterMap.getDeadChar(this.deadKey, unicodeChar) : 0;
                    // An accent that does not combine with this character is sent on its own
                    if (this.deadKey != 0 && deadChar == 0) {
                        sendText(new String(Character.toChars(this.deadKey)));
                    }
                    // The accent is used once, whether or not it combined.
                    this.deadKey = 0;
                    if (deadChar == 0) {
                        deadChar = unicodeChar;
                    }
                    sendText(new String(Character.toChars(deadChar)));
                    return true;
                }
                // A unicodeChar of 0 means the key produces no character, so false lets the
                // default View handling take it.
                return false;
            }
            return true;
        }
        // When not accepting, false lets onKeyDown and onKeyMultiple pass the event on to the
        // default View handling.
        return false;
    }

    public final void clearText() {
        SpannableStringBuilder spannableStringBuilder = this.text;
        // Composing spans are removed before clearing so that no composition region is left on the
        // emptied buffer. The selection is then reset to 0, as in the constructor.
        BaseInputConnection.removeComposingSpans(spannableStringBuilder);
        spannableStringBuilder.clear();
        Selection.setSelection(spannableStringBuilder, 0);
        scheduleUpdate();
    }

    public final void sendText(String str) {
        String normalized = l_2.V(str, "\r\n", "\n");
        // After the l_2.V call, every '\r' still in the string becomes '\n', so the emitted text
        // holds no carriage returns. An empty result emits nothing.
        String replace = normalized.replace('\r', '\n');
        k_2.d("replace(...)", replace);
        if (replace.length() > 0) {
            this.onInput.e(new TextInputEvent(replace));
        }
    }

    // Posts at most one pending update while attached
    public final void scheduleUpdate() {
        // While the view is detached, nothing is posted and updateScheduled keeps its current
        // value.
        if (isAttachedToWindow() && !this.updateScheduled) {
            this.updateScheduled = true;
            post(new UpdateRunnable(8, this));
        }
    }

    public final boolean getAccepting() {
        return this.accepting;
    }

    public final c_2 getOnInput() {
        return this.onInput;
    }

    @Override // android.view.View
    public final boolean onCheckIsTextEditor() {
        // Returning true marks this view as a text editor for the input method framework.
        return true;
    }

    @Override // android.view.View, android.view.KeyEvent.Callback
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        k_2.e("event", keyEvent);
        // Keys that handleKeyEvent does not consume fall through to the default View handling.
        return handleKeyEvent(keyEvent) || super.onKeyDown(keyCode, keyEvent);
    }

    @Override // android.view.View, android.view.KeyEvent.Callback
    public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent keyEvent) {
        k_2.e("event", keyEvent);
        return handleKeyEvent(keyEvent) || super.onKeyMultiple(keyCode, repeatCount, keyEvent);
    }

    @Override // android.view.View, android.view.KeyEvent.Callback
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        k_2.e("event", keyEvent);
        // While accepting, key-up events are all consumed, matching the key-down handling, so none
        // reach the default View handling.
        if (this.accepting) {
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override // android.view.View
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Regaining window focus while accepting queues restartRunnable again, replacing any
        // pending copy.
        if (this.accepting && hasWindowFocus) {
            RestartInputRunnable runnable = this.restartRunnable;
            removeCallbacks(runnable);
            post(runnable);
        }
    }

    @Override // android.view.View
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        k_2.e("outAttrs", editorInfo);
        editorInfo.inputType = 524433;
        editorInfo.imeOptions = 285212673;
        SpannableStringBuilder spannableStringBuilder = this.text;
        // Reports the buffer's current selection; after clearText both ends are 0.
        editorInfo.initialSelStart = Selection.getSelectionStart(spannableStringBuilder);
        editorInfo.initialSelEnd = Selection.getSelectionEnd(spannableStringBuilder);
        return new KeyboardInputConnection(this);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching while accepting queues restartRunnable again, since onDetachedFromWindow
        // removed any pending copy.
        if (this.accepting) {
            RestartInputRunnable runnable = this.restartRunnable;
            removeCallbacks(runnable);
            post(runnable);
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Removed before detaching so the queued runnable does not run after the view leaves the
        // window.
        removeCallbacks(this.restartRunnable);
        super.onDetachedFromWindow();
    }

    public final void setAccepting(boolean accepting) {
        // Sets the flag directly. Unlike setActive, it posts nothing, clears nothing and leaves
        // focus and the soft keyboard alone.
        this.accepting = accepting;
    }

    public final void setOnInput(c_2 onInput) {
        k_2.e("<set-?>", onInput);
        this.onInput = onInput;
    }
}

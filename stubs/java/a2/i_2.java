package a2;

/** Stand-in: R8 name for AndroidClipboardManager (a = the Android ClipboardManager it wraps). */
public class i_2 implements app.coroutines.b2 {
    public final android.content.ClipboardManager a;

    public i_2(android.content.Context context) {
        this.a = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
    }
}

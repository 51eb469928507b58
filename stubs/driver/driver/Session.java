// Stand-in for the host program: launches MainActivity under Robolectric and reads commands from standard input.
package driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import app.coroutines.ComposeView;
import app.relay.RemoteViewModel;
import app.remote.ui.RemoteKeyboardView;
import app.remote.ui.RemoteScreenView;
import app.remote.ui.ZoomPanState;

import backend.Backend;
import backend.Computer;

import com.tormevex.android.MainActivity;
import com.tormevex.android.session.ScreenHostService;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import standin.Capture;
import standin.Fn;
import standin.Mod;
import standin.Node;

/**
 * Commands, one a line: tap TEXT [#N] | type FIELD: TEXT | back | wait SECONDS | png FILE | share |
 * touch X Y [double|hold] | drag X1 Y1 X2 Y2 | drag2 X1 Y1 X2 Y2 | pinch X Y FACTOR | keyboard TEXT |
 * key NAME | offline ID | online ID | end | restart | lock | deny | notify TEXT | print | quit. The
 * screen (the ComposeView's tree) is printed after each command, then the input the stand-in
 * computers applied, the activities the app started and the text it copied since. `share` has the
 * stand-in computer 123456789 ask to view this phone; the host gives the screen-capture consent the
 * app asks for, starts the service it starts, and feeds it captured frames (standin.Capture).
 */
// Native graphics, so that png draws the received frame (legacy graphics draw nothing into a bitmap).
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Session {

    private static Backend backend;

    @Test
    public void run() throws Exception {
        backend = new Backend().start();
        System.setProperty("tormevex.backend", backend.baseUrl());
        System.out.println("backend " + backend.baseUrl() + ", relay port " + backend.relayPort());
        try {
            session();
        } finally {
            backend.stop();
        }
    }

    private void session() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        current = controller.get();
        current.getSystemService(ClipboardManager.class).addPrimaryClipChangedListener(() -> copied = true);
        settle(1000);
        System.out.println(screen(current));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.print("> ");
        System.out.flush();
        for (String line; (line = in.readLine()) != null; ) {
            String command = line.trim().split(" ", 2)[0];
            // Text after the command (after the colon for type) keeps its spaces but for one separating space.
            String text = line.substring(line.indexOf(command) + command.length()).replaceFirst("^ ", "");
            String rest = text.trim();
            String[] args = rest.split(" +");
            MainActivity activity = current;
            try {
                switch (command) {
                    case "quit":
                        controller.pause().stop().destroy();
                        return;
                    case "tap":
                        tap(view(activity), rest);
                        break;
                    case "type": {
                        int colon = text.indexOf(':');
                        view(activity).type(text.substring(0, colon).trim(), text.substring(colon + 1).replaceFirst("^ ", ""));
                        break;
                    }
                    case "back":
                        activity.onBackPressed();
                        break;
                    case "wait":
                        settle((long) (Double.parseDouble(rest) * 1000));
                        break;
                    case "share":
                        String localId = ((RemoteViewModel) activity.viewModel$delegate.getValue()).getState().localId;
                        shareRequest = backend.createHostRequest("123456789", localId);
                        break;
                    case "end":
                        backend.endHostRequest(shareRequest);
                        break;
                    case "png":
                        savePng(activity, rest);
                        break;
                    case "touch": {
                        View screen = find(activity, RemoteScreenView.class);
                        float x = Float.parseFloat(args[0]);
                        float y = Float.parseFloat(args[1]);
                        press(screen, x, y, rest.endsWith("hold") ? 1000 : 0);
                        if (rest.endsWith("double")) {
                            idle(100);
                            press(screen, x, y, 0);
                        }
                        break;
                    }
                    case "drag":
                    case "drag2":
                    case "pinch": {
                        double[] at = Arrays.stream(args).mapToDouble(Double::parseDouble).toArray();
                        boolean pinch = command.equals("pinch");
                        // A pinch keeps its fingers farther apart than Android's least scaling span.
                        double gap = pinch ? 200 * Math.max(1, 1 / at[2]) : 100;
                        gesture(find(activity, RemoteScreenView.class), command.equals("drag") ? 1 : 2, at[0], at[1], at[pinch ? 0 : 2], at[pinch ? 1 : 3], gap, pinch ? gap * at[2] : gap);
                        break;
                    }
                    case "keyboard":
                        find(activity, RemoteKeyboardView.class).onCreateInputConnection(new EditorInfo()).commitText(text, 1);
                        break;
                    case "key": {
                        int code = KeyEvent.class.getField("KEYCODE_" + rest).getInt(null);
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                        break;
                    }
                    case "offline":
                    case "online":
                        backend.computer(rest).setOnline(command.equals("online"));
                        break;
                    case "restart":
                        controller.pause().stop().destroy();
                        controller = Robolectric.buildActivity(MainActivity.class).setup();
                        current = controller.get();
                        settle(1000);
                        break;
                    case "lock":
                        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
                        break;
                    case "deny":
                        deny = true;
                        break;
                    case "notify": {
                        Notification shown = service == null ? null : shadowOf(service.get()).getLastForegroundNotification();
                        Notification.Action fired = null;
                        for (Notification.Action action : shown == null ? new Notification.Action[0] : shown.actions) {
                            fired = rest.equals(String.valueOf(action.title)) ? action : fired;
                        }
                        if (fired == null) {
                            throw new IllegalStateException("no action " + rest + " on a sharing notification");
                        }
                        fired.actionIntent.send();
                        break;
                    }
                    case "print":
                    case "":
                        break;
                    default:
                        System.out.println("unknown command: " + command);
                }
            } catch (RuntimeException | ReflectiveOperationException | android.app.PendingIntent.CanceledException e) {
                System.out.println("! " + e);
            }
            settle(500);
            System.out.println(screen(current));
            System.out.print("> ");
            System.out.flush();
        }
    }

    private static MainActivity current;
    private static ServiceController<ScreenHostService> service;
    private static int frame;
    /** The latest share's host request; whether the next consent is refused; whether text was copied. */
    private static String shareRequest;
    private static boolean deny;
    private static boolean copied;
    /** How many inputs of each computer were printed. */
    private static final Map<String, Integer> printed = new HashMap<>();

    /**
     * Lets real threads (network) and the main looper run together for the given time, playing the
     * host's part for screen sharing: the consent, the service start and the captured frames.
     */
    private static void settle(long millis) throws InterruptedException {
        for (long spent = 0; spent < millis; spent += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ShadowActivity.IntentForResult consent = shadowOf(current).getNextStartedActivityForResult();
            if (consent != null) {
                shadowOf(current).receiveResult(consent.intent, deny ? android.app.Activity.RESULT_CANCELED : android.app.Activity.RESULT_OK, deny ? null : Capture.consent());
                deny = false;
            }
            Intent started = shadowOf(current.getApplication()).getNextStartedService();
            if (started != null) {
                service = service == null ? Robolectric.buildService(ScreenHostService.class, started).create() : service.withIntent(started);
                service.startCommand(0, ++frame);
            }
            // A stopped service is gone: the next start creates a new one.
            if (service != null && service.get().stopped) {
                service.destroy();
                service = null;
            }
            if (service != null && !service.get().stopped) {
                Capture.feed(service.get(), frame++);
            }
        }
    }

    private static ComposeView view(MainActivity activity) {
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String screen(MainActivity activity) {
        int frames = backend.computer("123456789").framesReceived();
        String code = backend.computer("123456789").verificationCode();
        StringBuilder out = new StringBuilder(view(activity).dump() + (frames > 0 ? "(computer 123456789 has decoded " + frames + " frames of this phone's screen)\n" : "")
                + (code != null ? "(computer 123456789 shows security code " + code + ")\n" : ""));
        for (Computer computer : backend.computers()) {
            List<String> inputs = computer.inputs();
            for (String input : inputs.subList(printed.getOrDefault(computer.id, 0), inputs.size())) {
                out.append("(computer ").append(computer.id).append(" received: ").append(input).append(")\n");
            }
            printed.put(computer.id, inputs.size());
        }
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.append("(the app started an activity: ").append(started.getAction() != null ? started.getAction() : started.getComponent().flattenToShortString())
                    .append(started.getData() != null ? " " + started.getData() : "").append(")\n");
        }
        if (copied) {
            out.append("(the app copied to the clipboard: ").append(activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText()).append(")\n");
            copied = false;
        }
        return out.toString();
    }

    /** Clicks the clickable that shows the text: the last one shown (menus and dialogs come last), or with #N the N-th. */
    private static void tap(ComposeView view, String what) {
        String text = what.replaceFirst(" #\\d+$", "");
        List<Node> shown = new ArrayList<>();
        for (Node node : view.nodes()) {
            Node clickable = text.equals(node.text()) || text.equals(node.description()) || text.equals(node.allText()) ? node : null;
            while (clickable != null && clickable.onClick() == null) {
                clickable = clickable.parent;
            }
            if (clickable != null && !shown.contains(clickable)) {
                shown.add(clickable);
            }
        }
        if (shown.size() < 2 && text.equals(what)) {
            view.click(text);
            return;
        }
        Node node = shown.get(text.equals(what) ? shown.size() - 1 : Integer.parseInt(what.substring(text.length() + 2)) - 1);
        if (!node.enabled() || Boolean.FALSE.equals(Mod.find(node.modifier, "clickable", "enabled"))) {
            throw new IllegalStateException("disabled: " + what);
        }
        Fn.call(node.onClick());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** One finger down at x, y, held for the given time, then up. */
    private static void press(View screen, float x, float y, long hold) {
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(hold);
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * One or two fingers (side by side, gap1 apart) land around x1, y1, move in five steps to x2, y2
     * while their gap becomes gap2, and lift.
     */
    private static void gesture(RemoteScreenView screen, int fingers, double x1, double y1, double x2, double y2, double gap1, double gap2) {
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 8; step++) {
            int k = Math.max(0, Math.min(5, step - 1));
            int count = step == 0 || step == 8 ? 1 : fingers;
            int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 8 ? MotionEvent.ACTION_UP
                    : fingers == 2 && step == 1 ? MotionEvent.ACTION_POINTER_DOWN | second
                    : fingers == 2 && step == 7 ? MotionEvent.ACTION_POINTER_UP | second : MotionEvent.ACTION_MOVE;
            double half = fingers == 1 ? 0 : (gap1 + (gap2 - gap1) * k / 5) / 2;
            MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[count];
            MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
            for (int i = 0; i < count; i++) {
                pointers[i] = new MotionEvent.PointerProperties();
                pointers[i].id = i;
                pointers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
                at[i] = new MotionEvent.PointerCoords();
                at[i].x = (float) (x1 + (x2 - x1) * k / 5 + (i == 0 ? -half : half));
                at[i].y = (float) (y1 + (y2 - y1) * k / 5);
            }
            screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, pointers, at, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
            idle(20);
        }
        ZoomPanState viewport = screen.viewport;
        System.out.printf("(remote screen view: zoom %.2f, offset %.0f,%.0f)%n", viewport.scale, viewport.offsetX, viewport.offsetY);
    }

    private static void savePng(MainActivity activity, String file) throws Exception {
        RemoteScreenView screen = find(activity, RemoteScreenView.class);
        int width = screen.getWidth() > 0 ? screen.getWidth() : 1080;
        int height = screen.getHeight() > 0 ? screen.getHeight() : 720;
        if (screen.getWidth() == 0) {
            screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap shown = screen.frame;
        // The frame was filled from RGBA bytes, which this host's native graphics read as BGRA where
        // a device reads RGBA; it is drawn with red and blue exchanged back, then restored.
        if (shown != null && readsBgra()) {
            screen.frame = swapRedBlue(shown);
        }
        try {
            screen.draw(new Canvas(bitmap));
        } finally {
            screen.frame = shown;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file + " (" + width + "x" + height + ")");
    }

    private static boolean readsBgra() {
        Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        probe.copyPixelsFromBuffer(ByteBuffer.wrap(new byte[] {1, 0, 0, (byte) 255}));
        return Color.red(probe.getPixel(0, 0)) != 1;
    }

    private static Bitmap swapRedBlue(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (pixels[i] & 0xff00ff00) | (pixels[i] >> 16 & 0xff) | (pixels[i] & 0xff) << 16;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The view of this type on the screen; throws when there is none. */
    private static <T extends View> T find(MainActivity activity, Class<T> type) {
        T found = find(activity.getWindow().getDecorView(), type);
        if (found == null) {
            throw new IllegalStateException("no " + type.getSimpleName() + " on the screen");
        }
        return found;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

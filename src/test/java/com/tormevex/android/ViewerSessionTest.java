package com.tormevex.android;

import static com.tormevex.android.MainLooper.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import app.coroutines.ComposeView;
import app.relay.LinkingViewModel;
import app.relay.RelayConnection;
import app.relay.RemoteViewModel;
import app.remote.ui.RemoteKeyboardView;
import app.remote.ui.RemoteScreenView;

import backend.Backend;
import backend.Computer;

import events.KeyChordEvent;
import events.KeyNameEvent;
import events.TextInputEvent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The viewer session driven through the screens against the backend stand-in (in-process): the
 * connect card, the remote screen with its controls, input the stand-in computer applies, zoom and
 * monitors, disconnecting, and the free plan's limit ending a session; then the hardware keyboard's key mapping. MainActivityTest covers
 * the home screen, a plain connection, the right password and a declined incoming request.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerSessionTest {
    private Backend backend;
    private ComposeView view;
    private RemoteViewModel viewModel;

    @Before
    public void start() throws Exception {
        backend = new Backend().start();
        backend.grantDelay = Duration.ofMillis(100);
        // Each test starts its own backend on a new address, so the property is set again before
        // each activity is built.
        System.setProperty("tormevex.backend", backend.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        viewModel = (RemoteViewModel) activity.viewModel$delegate.getValue();
        // Every test starts from the home screen.
        waitFor(() -> view.dump().contains("Share this ID"));
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void connectByIdChecksTheIdAndThePasswordAndEndsOrTimesOutTheRequest() throws Exception {
        view.type("Tormevex ID", "12345");
        settle(100);
        // Five digits are too few, so Connect stays disabled.
        assertFalse(connectEnabled());
        view.type("Tormevex ID", "2a34-56 7891999");
        settle(100);
        // Non-digits are dropped and the ID is cut to nine digits: "2a34-56 7891999" has the
        // digits 234567891999, and the first nine are kept.
        assertEquals("234567891", view.findField("Tormevex ID").get("value"));
        assertTrue(connectEnabled());
        view.click("Connect");
        waitFor(() -> view.dump().contains("Waiting for permission"));
        view.type("Password", "Daisy");
        settle(100);
        view.click("Confirm password");
        waitFor(() -> view.dump().contains("The password is not correct."));

        // The backend is new for each test, so its first session is this test's request.
        String request = backend.sessionIds().get(0);
        view.click("End session");
        waitFor(() -> "cancelled".equals(backend.sessionStatus(request)));
        // Gives a late status time to arrive, so the check can show that "cancelled" never reaches
        // the screen.
        settle(500);
        assertTrue(view.dump(), view.dump().contains("Connect to a device") && !view.dump().contains("cancelled"));

        view.click("Connect");
        waitFor(() -> view.dump().contains("Waiting for permission"));
        // A deadline of now makes the request time out at its next check, without waiting.
        viewModel.setRequestDeadline(SystemClock.elapsedRealtime());
        waitFor(() -> view.dump().contains("The request timed out. You can try again."));
        assertTrue(view.dump().contains("Connect to a device"));

        // A tablet asked: a spinner while it decides, no password.
        backend.grantDelay = Duration.ofSeconds(30);
        view.type("Tormevex ID", "567891234");
        settle(100);
        view.click("Connect");
        // The 30 s grant delay keeps the request pending while the spinner is checked.
        waitFor(() -> view.dump().contains("Ann's tablet") && view.dump().contains("Connecting…"));
        assertFalse(view.dump(), view.dump().contains("Password"));
    }

    @Test
    public void aPasswordAnsweredAfterTheComputerAcceptedStillOpensTheSession() throws Exception {
        // The status poll sees the request accepted first; the password's answer arrives later.
        backend.passwordDelay = Duration.ofSeconds(4);
        view.type("Tormevex ID", "234567891");
        settle(100);
        view.click("Connect");
        waitFor(() -> view.dump().contains("Waiting for permission"));
        view.type("Password", "Sunflower");
        settle(100);
        view.click("Confirm password");
        // Five seconds cover the 4 s password delay, so the late answer has arrived before the
        // security code is awaited.
        settle(5000);
        MainLooper.passSecurityCode(view::dump);
    }

    @Test
    public void theRemoteScreenShowsFramesCursorNoticesAndHidesItsControls() throws Exception {
        RemoteScreenView screen = openScreen("123456789");
        // The computer's picture is expected to be 640 by 400, and at scale 1 the content takes
        // that size.
        assertEquals(640, screen.frame.getWidth());
        assertEquals(640f, screen.viewport.contentWidth, 0f);
        assertEquals(400f, screen.viewport.contentHeight, 0f);
        assertNotNull(screen.cursor);
        assertTrue(view.dump().contains("Secure channel connected"));
        view.click("Information and controls");
        waitFor(() -> view.dump().contains("Double-tap to double-click"));
        assertTrue(view.dump(), view.dump().contains("Text \"Office PC\"") && view.dump().contains("Text \"123 456 789\""));
        view.click("Done");
        settle(100);
        view.click("Hide controls");
        waitFor(() -> view.dump().contains("Show controls"));
        assertFalse(view.dump().contains("Disconnect") || view.dump().contains("Screen zoom"));
        view.click("Show controls");
        waitFor(() -> view.dump().contains("Disconnect"));
    }

    @Test
    public void tapsScrollsKeysAndShortcutsReachTheComputer() throws Exception {
        RemoteScreenView screen = openScreen("123456789");
        Computer computer = backend.computer("123456789");
        // The pixel at the centre of the frame before the tap. The tap must change the picture the
        // computer sends.
        int before = screen.frame.getPixel(320, 200);
        touch(screen, MotionEvent.ACTION_DOWN, 160, 235);
        touch(screen, MotionEvent.ACTION_UP, 160, 235);
        // 400 ms pass before the next taps, far more than the 100 ms gap that makes the pair below
        // a double tap.
        settle(400);
        waitFor(() -> String.valueOf(computer.lastInput()).contains("\"mouse_button\""));
        waitFor(() -> screen.frame.getPixel(320, 200) != before);
        // A double tap is a double click, a long press a right click.
        touch(screen, MotionEvent.ACTION_DOWN, 160, 235);
        touch(screen, MotionEvent.ACTION_UP, 160, 235);
        // Advances only the main looper's clock, with no real sleep, so the second tap follows
        // within 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        touch(screen, MotionEvent.ACTION_DOWN, 160, 235);
        touch(screen, MotionEvent.ACTION_UP, 160, 235);
        // Button 0 with action 2 is accepted in either key order, because the order of JSON fields
        // is not fixed.
        waitFor(() -> String.valueOf(computer.lastInput()).matches(".*\"button\":0.*\"action\":2.*|.*\"action\":2.*\"button\":0.*"));
        touch(screen, MotionEvent.ACTION_DOWN, 160, 235);
        // Holding for 1000 ms before the finger lifts makes a long press, which is sent as button
        // 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        touch(screen, MotionEvent.ACTION_UP, 160, 235);
        waitFor(() -> String.valueOf(computer.lastInput()).matches(".*\"button\":2.*"));

        view.click("Show keyboard");
        settle(200);
        // Child 0 is the screen view, and the keyboard view is added after it.
        RemoteKeyboardView keyboard = (RemoteKeyboardView) view.getChildAt(1);
        keyboard.onCreateInputConnection(new EditorInfo()).commitText("hi", 1);
        waitFor(() -> computer.inputs().toString().contains("hi"));
        view.click("Special keys");
        settle(100);
        view.click("Esc");
        waitFor(() -> String.valueOf(computer.lastInput()).contains("Escape"));
        view.click("Keyboard shortcuts");
        settle(100);
        view.click("Ctrl+C");
        waitFor(() -> String.valueOf(computer.lastInput()).contains("key_combo"));
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = 160;
        coords.y = 235;
        // A vertical scroll of one step from a mouse pointer, as a mouse wheel sends it.
        coords.setAxisValue(MotionEvent.AXIS_VSCROLL, 1f);
        long t = SystemClock.uptimeMillis();
        screen.dispatchGenericMotionEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[] {pointer},
                new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_MOUSE, 0));
        waitFor(() -> String.valueOf(computer.lastInput()).contains("\"scroll\""));

        computer.allowControl = false;
        // Sent at once, before the session poll tells the phone that control is off.
        keyboard.onCreateInputConnection(new EditorInfo()).commitText("x", 1);
        waitFor(() -> view.dump().contains("Control is not allowed in this session."));
    }

    @Test
    public void aFailedInputWriteStopsTheConnectionWithNoUncaughtError() throws Exception {
        openScreen("123456789");
        view.click("Show keyboard");
        settle(200);
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        // Restored in finally, so later tests do not keep the collecting handler.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            // The relay link's writes now fail (a socket that never connected); its reads go on.
            Field field = LinkingViewModel.class.getDeclaredField("relayConnection");
            field.setAccessible(true);
            ((RelayConnection) field.get(viewModel)).setSocket((SSLSocket) SSLSocketFactory.getDefault().createSocket());
            ((RemoteKeyboardView) view.getChildAt(1)).onCreateInputConnection(new EditorInfo()).commitText("x", 1);
            view.click("Back to connection");
            waitFor(() -> view.dump().contains("Connection stopped"));
            // A write that fails must be handled on its own thread rather than escaping as an
            // uncaught error.
            assertEquals(List.of(), uncaught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void zoomPansAndFitsAndTheMonitorMenuNeedsTwoDisplays() throws Exception {
        RemoteScreenView screen = openScreen("123456789");
        // Two fingers moving up together scroll the computer; spreading them zooms in.
        twoFingers(screen, 0, -60, 0);
        waitFor(() -> String.valueOf(backend.computer("123456789").lastInput()).contains("\"scroll\""));
        assertEquals(1f, screen.viewport.scale, 0f);
        // Each finger moves 100 outward, so the gap grows from 100 to 300, a pinch of three times.
        twoFingers(screen, 0, 0, 100);
        assertTrue(String.valueOf(screen.viewport.scale), screen.viewport.scale > 1.5f);
        view.click("Screen zoom");
        settle(100);
        view.click("Fit screen");
        settle(100);
        // From 1, each Zoom in multiplies by 1.5 up to a cap of 4: 1.5, 2.25, 3.375, then 4. The
        // fifth press stays at 4.
        for (int i = 0; i < 5; i++) {
            view.click("Screen zoom");
            settle(100);
            view.click("Zoom in");
            settle(100);
        }
        assertEquals(4f, screen.viewport.scale, 0f);
        touch(screen, MotionEvent.ACTION_DOWN, 160, 235);
        touch(screen, MotionEvent.ACTION_MOVE, 100, 200);
        touch(screen, MotionEvent.ACTION_MOVE, -2000, -2000);
        // A drag far past the edge stops where the content's edge meets the container's edge: half
        // the width by which the content is larger.
        float limit = (screen.viewport.scaledWidth() - screen.viewport.containerWidth) / 2;
        assertEquals(-limit, screen.viewport.offsetX, 0.01f);
        view.click("Screen zoom");
        settle(100);
        view.click("Zoom out");
        settle(100);
        // One Zoom out divides by 1.5, giving about 2.667.
        assertEquals(4f / 1.5f, screen.viewport.scale, 0.001f);
        view.click("Screen zoom");
        settle(100);
        view.click("Fit screen");
        settle(100);
        assertEquals(1f, screen.viewport.scale, 0f);
        assertEquals(0f, screen.viewport.offsetX, 0f);
        // Computer 123456789 has more than one display, unlike the Kiosk below.
        assertTrue(view.dump().contains("Select monitor"));
    }

    @Test
    public void disconnectEndsTheSessionAndReturnsHome() throws Exception {
        backend.add(Backend.computer("678912345", "Kiosk", true, false, null).display(320, 240, "Panel", new int[] {10, 20, 30}));
        openScreen("678912345");
        // A computer with one display has no monitor menu.
        assertFalse(view.dump().contains("Select monitor"));
        String session = backend.sessionIds().get(0);
        view.click("Disconnect");
        waitFor(() -> view.dump().contains("Connect to a device"));
        // The session must end on the computer's side as well as on the phone.
        waitFor(() -> !backend.computer("678912345").connected(session));
        assertEquals("ended", backend.sessionStatus(session));
        assertFalse(view.dump().contains("Open screen"));
    }

    @Test
    public void theFreePlansSessionLimitIsShownAndEndsTheSession() throws Exception {
        backend.freePlanConnectTime = Duration.ofSeconds(20);
        view.type("Tormevex ID", "123456789");
        settle(100);
        view.click("Connect");
        MainLooper.passSecurityCode(view::dump);
        assertTrue(view.dump(), view.dump().contains("Sessions on your plan end after 20 seconds."));
        String session = backend.sessionIds().get(0);
        view.click("Open screen");
        waitFor(() -> view.dump().contains("Back to connection"));
        assertEquals("accepted", backend.sessionStatus(session));
        // Together with the 10 s in passSecurityCode, at least 20 s of main-looper time have now
        // passed, which is the plan's limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> view.dump().contains("Connect to a device"));
        waitFor(() -> "ended".equals(backend.sessionStatus(session)));
    }

    @Test
    public void hardwareKeysMapToNamedKeysChordsAndText() {
        RemoteKeyboardView keyboard = new RemoteKeyboardView(view.getContext());
        List<String> sent = new ArrayList<>();
        keyboard.setOnInput(event -> sent.add(event instanceof KeyNameEvent ? ((KeyNameEvent) event).key
                : event instanceof KeyChordEvent ? ((KeyChordEvent) event).keys.toString() : ((TextInputEvent) event).text));
        // Before setAccepting(true), a key is not handled and nothing is sent.
        assertFalse(keyboard.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        keyboard.setAccepting(true);
        int[][] keys = {{KeyEvent.KEYCODE_ENTER, KeyEvent.META_CTRL_ON}, {KeyEvent.KEYCODE_F5, 0}, {KeyEvent.KEYCODE_A, KeyEvent.META_CTRL_ON},
                {KeyEvent.KEYCODE_Z, KeyEvent.META_META_ON}, {KeyEvent.KEYCODE_B, 0}};
        for (int[] key : keys) {
            // Both down and up are sent, yet each key appears once in the expected list, so only
            // one of them produces an event.
            keyboard.handleKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, key[0], 0, key[1]));
            keyboard.handleKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, key[0], 0, key[1]));
        }
        // Ctrl with Enter still gives plain Enter. Ctrl+A and Meta+Z become chords. B with no
        // modifier becomes the text "b".
        assertEquals(Arrays.asList("Enter", "F5", "[ControlLeft, KeyA]", "[MetaLeft, KeyZ]", "b"), sent);
    }

    private RemoteScreenView openScreen(String id) throws Exception {
        view.type("Tormevex ID", id);
        settle(100);
        view.click("Connect");
        MainLooper.passSecurityCode(view::dump);
        view.click("Open screen");
        // The screen view can exist before its first frame arrives, so the frame is awaited too.
        waitFor(() -> view.dump().contains("Back to connection") && view.getChildAt(0) != null && ((RemoteScreenView) view.getChildAt(0)).frame != null);
        return (RemoteScreenView) view.getChildAt(0);
    }

    private boolean connectEnabled() {
        // (?s) lets .* cross lines. A disabled Connect button prints "enabled=false [disabled]"
        // just before its text.
        return !view.dump().matches("(?s).*enabled=false \\[disabled\\]\\s+Text \"Connect\".*");
    }

    /** A second finger lands, both move by (dx, dy) and spread by grow each in 5 steps, then both lift. */
    private static void twoFingers(RemoteScreenView screen, float dx, float dy, float grow) {
        touch(screen, MotionEvent.ACTION_DOWN, 200, 200);
        for (int step = 0; step <= 6; step++) {
            // Pointer index 1 is shifted into the action to mark the second finger landing at step
            // 0 and lifting at step 6.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
                    : step == 6 ? MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : MotionEvent.ACTION_MOVE;
            // Step 6 repeats the final position of step 5 as the second finger lifts.
            int k = Math.min(step, 5);
            MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
            pointers[1].id = 1;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 200 + k * dx / 5 - k * grow / 5;
            at[0].y = 200 + k * dy / 5;
            at[1].x = 300 + k * dx / 5 + k * grow / 5;
            at[1].y = 200 + k * dy / 5;
            // Event times 20 ms apart make the moves look like a real gesture.
            long t = SystemClock.uptimeMillis() + step * 20;
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 2, pointers, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
        }
        touch(screen, MotionEvent.ACTION_UP, 200, 200);
    }

    private static void touch(RemoteScreenView screen, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        MainLooper.waitFor(condition, view::dump);
    }
}

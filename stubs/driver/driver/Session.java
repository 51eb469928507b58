// Stand-in for the host program: launches MainActivity under Robolectric and reads commands from standard input.
package driver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.coroutines.ComposeView;
import app.relay.RemoteViewModel;
import app.remote.ui.RemoteScreenView;

import backend.Backend;

import com.tormevex.android.MainActivity;
import com.tormevex.android.session.ScreenHostService;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import standin.Capture;

/**
 * Commands, one a line: tap TEXT | type FIELD: TEXT | back | wait SECONDS | png FILE | share | print
 * | quit. The screen (the ComposeView's tree) is printed after each command. `share` has the stand-in
 * computer 123456789 ask to view this phone; the host gives the screen-capture consent the app asks
 * for, starts the service it starts, and feeds it captured frames (standin.Capture).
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
        MainActivity activity = controller.get();
        current = activity;
        settle(1000);
        System.out.println(screen(activity));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.print("> ");
        System.out.flush();
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            String command = line.split(" ", 2)[0];
            String rest = line.length() > command.length() ? line.substring(command.length() + 1).trim() : "";
            try {
                switch (command) {
                    case "quit":
                        controller.pause().stop().destroy();
                        return;
                    case "tap":
                        view(activity).click(rest);
                        break;
                    case "type": {
                        int colon = rest.indexOf(':');
                        view(activity).type(rest.substring(0, colon).trim(), rest.substring(colon + 1).trim());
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
                        backend.createHostRequest("123456789", localId);
                        break;
                    case "png":
                        savePng(activity, rest);
                        break;
                    case "print":
                    case "":
                        break;
                    default:
                        System.out.println("unknown command: " + command);
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle(500);
            System.out.println(screen(activity));
            System.out.print("> ");
            System.out.flush();
        }
    }

    private static MainActivity current;
    private static ServiceController<ScreenHostService> service;
    private static int frame;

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
                shadowOf(current).receiveResult(consent.intent, android.app.Activity.RESULT_OK, Capture.consent());
            }
            Intent started = shadowOf(current.getApplication()).getNextStartedService();
            if (started != null) {
                service = service == null || service.get().stopped ? Robolectric.buildService(ScreenHostService.class, started).create() : service.withIntent(started);
                service.startCommand(0, ++frame);
                if (service.get().stopped) {
                    service.destroy();
                    service = null;
                }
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
        return view(activity).dump() + (frames > 0 ? "(computer 123456789 has decoded " + frames + " frames of this phone's screen)\n" : "")
                + (code != null ? "(computer 123456789 shows security code " + code + ")\n" : "");
    }

    private static void savePng(MainActivity activity, String file) throws Exception {
        View remote = find(activity.getWindow().getDecorView());
        if (remote == null) {
            System.out.println("no remote screen view on the screen");
            return;
        }
        int width = remote.getWidth() > 0 ? remote.getWidth() : 1080;
        int height = remote.getHeight() > 0 ? remote.getHeight() : 720;
        if (remote.getWidth() == 0) {
            remote.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            remote.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        RemoteScreenView screen = (RemoteScreenView) remote;
        Bitmap shown = screen.frame;
        // The frame was filled from RGBA bytes, which this host's native graphics read as BGRA where
        // a device reads RGBA; it is drawn with red and blue exchanged back, then restored.
        if (shown != null && readsBgra()) {
            screen.frame = swapRedBlue(shown);
        }
        try {
            remote.draw(new Canvas(bitmap));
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

    private static View find(View view) {
        if (view instanceof RemoteScreenView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

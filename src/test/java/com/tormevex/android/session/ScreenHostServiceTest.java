package com.tormevex.android.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.ViewGroup;

import app.coroutines.ComposeView;
import app.relay.HostStatus;
import app.relay.HostTicket;
import app.relay.TicketStore;

import backend.Backend;

import com.tormevex.android.MainActivity;
import com.tormevex.android.MainLooper;
import com.tormevex.android.R;

import devices.Credentials;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import registration.RegisteredDevice;

import standin.Capture;

/**
 * The host service with the backend stand-in in-process: a computer's request is accepted, the
 * stand-in computer decodes the phone's frames, and every stop path publishes the ended status once.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenHostServiceTest {
    private static final String COMPUTER = "123456789";
    /** Published after a stop; a second publication of the ended status would replace it. */
    private static final HostStatus MARKER = new HostStatus("marker", "marker", null);

    private Backend backend;
    private Application app;
    private String requestId;
    private org.json.JSONObject phone;
    private ServiceController<ScreenHostService> controller;
    private ScreenHostService service;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start();
        System.setProperty("tormevex.backend", backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        phone = backend.register("android", null);
        requestId = backend.createHostRequest(COMPUTER, phone.getString("id"));
        HostTicket ticket = new HostTicket(requestId, new Credentials("key", new RegisteredDevice(phone.getString("id"), phone.getString("number"), 1, phone.getString("token")), null, null));
        synchronized (TicketStore.instance) {
            TicketStore.currentTicket = ticket;
        }
        // The service receives the ticket's ID and the capture consent as its start extras.
        Intent start = new Intent(app, ScreenHostService.class).putExtra("ticket", ticket.ticketId).putExtra("permission", Capture.consent());
        controller = Robolectric.buildService(ScreenHostService.class, start).create().startCommand(0, 1);
        service = controller.get();
    }

    @After
    public void tearDown() {
        // Ends this test's session so that no frame of it reaches the next test's main looper.
        if (!service.stopped) {
            // A test that already stopped the service destroyed it in assertEndedOnce, so it is
            // not destroyed a second time here.
            controller.destroy();
        }
        ShadowLooper.idleMainLooper();
        backend.stop();
    }

    @Test
    public void acceptedRequestSendsFramesTheComputerDecodes() throws Exception {
        int[] n = {0};
        waitFor(() -> {
            // A new frame is fed on each poll until the computer has decoded one.
            Capture.feed(service, n[0]++);
            return backend.computer(COMPUTER).framesReceived() > 0;
        });
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.sharing_your_screen), status().statusText);
        int width = backend.computer(COMPUTER).lastFrameWidth();
        int height = backend.computer(COMPUTER).lastFrameHeight();
        // Turning the phone while sharing: the computer then receives frames of the turned size.
        RuntimeEnvironment.setQualifiers(width < height ? "+land" : "+port");
        service.onConfigurationChanged(app.getResources().getConfiguration());
        waitFor(() -> {
            Capture.feed(service, n[0]++);
            // The turned frames have width and height exchanged.
            return backend.computer(COMPUTER).lastFrameWidth() == height && backend.computer(COMPUTER).lastFrameHeight() == width;
        });
    }

    @Test
    public void notificationStopActionEndsOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> service.sessionConnection != null && view.dump().contains(app.getString(R.string.stop_sharing)));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification's first action is stop. Its saved intent is delivered as a second start
        // command.
        Intent stop = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        controller.withIntent(stop).startCommand(0, 2);
        // The screen says why sharing ended.
        waitFor(() -> view.dump().contains(app.getString(R.string.screen_sharing_ended)));
        assertEndedOnce(null);
    }

    @Test
    public void appStopEndsOnce() throws Exception {
        waitFor(() -> service.sessionConnection != null);
        TicketStore.stopActiveSession.a();
        ShadowLooper.idleMainLooper();
        assertEndedOnce(null);
    }

    @Test
    public void screenLockEndsOnce() throws Exception {
        waitFor(() -> service.sessionConnection != null);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertEndedOnce(app.getString(R.string.screen_sharing_stopped_when_the_screen_was_locked));
    }

    @Test
    public void projectionStopEndsOnce() throws Exception {
        waitFor(() -> service.sessionConnection != null);
        Capture.stopProjection();
        ShadowLooper.idleMainLooper();
        assertEndedOnce(null);
    }

    @Test
    public void computerEndingEndsOnce() throws Exception {
        int[] n = {0};
        waitFor(() -> {
            Capture.feed(service, n[0]++);
            return backend.computer(COMPUTER).framesReceived() > 0;
        });
        HttpURLConnection end = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v1/host-requests/" + requestId + "/end").openConnection();
        end.setRequestMethod("POST");
        end.setRequestProperty("Authorization", "Bearer " + phone.getString("token"));
        // The end call is authorised with the phone's token and must succeed.
        assertEquals(200, end.getResponseCode());
        waitFor(() -> service.stopped);
        assertEndedOnce(app.getString(R.string.screen_sharing_ended));
    }

    private static HostStatus status() {
        return (HostStatus) TicketStore.hostStatus.getValue();
    }

    /** The ended status is published; a further stop (the system destroying the service) publishes nothing. */
    private void assertEndedOnce(String reason) {
        assertTrue(service.stopped);
        assertEquals(new HostStatus(5, null, reason), status());
        // If destroying the service published the ended status again, it would replace MARKER and
        // the assertSame would fail.
        TicketStore.hostStatus.g(null, MARKER);
        controller.destroy();
        ShadowLooper.idleMainLooper();
        assertSame(MARKER, status());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A real-time limit of 20 s. The failure message shows the last published host status.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out at " + TicketStore.hostStatus.getValue(), System.currentTimeMillis() < deadline);
            MainLooper.settle(50);
        }
    }
}

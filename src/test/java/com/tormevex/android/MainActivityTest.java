package com.tormevex.android;

import static com.tormevex.android.MainLooper.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import app.coroutines.ComposeView;
import app.relay.RemoteViewModel;
import app.relay.TicketStore;
import app.remote.ui.RemoteScreens;

import backend.Backend;

import com.tormevex.android.session.ScreenHostService;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.Capture;

/**
 * MainActivity started under Robolectric against the backend stand-in (in-process): the home
 * screen with this phone's ID, a connection request to a computer that ends in its screen, one
 * with a password, and an incoming request to view this phone, declined or accepted. The screen is read from
 * the ComposeView's dump.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Backend backend;
    private ComposeView view;
    private RemoteViewModel viewModel;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        backend = new Backend().start();
        // Set before the activity is built, so the app's first requests go to this test backend.
        System.setProperty("tormevex.backend", backend.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        viewModel = (RemoteViewModel) activity.viewModel$delegate.getValue();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void homeScreenShowsThisPhoneAndAComputerIsOpened() throws Exception {
        // This phone's ID is the one the backend's profile gave it.
        waitFor(() -> viewModel.getState().localId != null || viewModel.getState().message != null);
        // A registration error would appear as message; the dump is printed to show it.
        assertNull(view.dump(), viewModel.getState().message);
        String localId = viewModel.getState().localId;
        // The ID is nine digits and is shown in its formatted form.
        assertTrue(localId, localId.matches("\\d{9}"));
        waitFor(() -> view.dump().contains(RemoteScreens.formatRemoteId(localId)));
        String screen = view.dump();
        assertTrue(screen, screen.contains("Your phone"));
        assertTrue(screen, screen.contains("Connect to a device"));
        assertNotNull(screen, view.findField("Tormevex ID"));
        assertTrue(screen, screen.contains("Text \"Connect\""));
        assertTrue(screen, screen.contains("Recent connections"));
        // A fresh install has no history yet.
        assertTrue(screen, screen.contains("No connections yet"));

        view.type("Tormevex ID", "123456789");
        // Lets the typed ID reach the state before Connect reads it.
        settle(200);
        view.click("Connect");
        waitFor(() -> view.dump().contains("Office PC"));
        screen = view.dump();
        // Either status text is accepted for a request in flight.
        assertTrue(screen, screen.contains("Request sent") || screen.contains("Waiting for permission"));
        assertTrue(screen, screen.contains(RemoteScreens.formatRemoteId("123456789")));
        // The Connect tap created exactly one session on the backend.
        assertEquals(1, backend.sessionIds().size());

        // The computer grants the request. Both ends show the same security code; the computer's
        // screen then arrives over the relay and it is saved.
        waitFor(() -> backend.computer("123456789").verificationCode() != null && view.dump().contains("Security code"));
        String code = backend.computer("123456789").verificationCode();
        // The code is shown as its first three characters, a space, then the rest.
        assertTrue(view.dump(), view.dump().contains("Security code: " + code.substring(0, 3) + " " + code.substring(3)));
        MainLooper.passSecurityCode(view::dump);
        // A session that got through is saved, so the empty-history text goes.
        waitFor(() -> !view.dump().contains("No connections yet"));
        // The computer's wallpaper is kept with it and shown on its card.
        waitFor(() -> view.dump().contains("Image bitmap=\"480x300\""));

        // The computer's screen: its second display, then Back to the home screen while the session goes on.
        view.click("Open screen");
        waitFor(() -> view.dump().contains("Back to connection"));
        view.click("Select monitor");
        waitFor(() -> view.dump().contains("Display 2"));
        view.click("Display 2");
        // Lets the display change arrive before the menu is reopened to check the tick.
        settle(500);
        view.click("Select monitor");
        waitFor(() -> view.dump().contains("✓ Display 2"));
        view.click("Back to connection");
        // Leaving the screen keeps the session; the home screen still offers Open screen.
        waitFor(() -> view.dump().contains("Open screen"));
    }

    @Test
    public void aComputerWithAPasswordOpensAfterThePassword() throws Exception {
        // This text appears only once registration has given the phone an ID.
        waitFor(() -> view.dump().contains("Share this ID"));
        view.type("Tormevex ID", "234567891");
        settle(200);
        view.click("Connect");
        waitFor(() -> view.dump().contains("Waiting for permission"));
        assertTrue(view.dump(), view.dump().contains("Studio Mac"));
        view.type("Password", "Sunflower");
        settle(200);
        view.click("Confirm password");
        // The password must lead to the same security-code step as a request without one.
        MainLooper.passSecurityCode(view::dump);
    }

    @Test
    public void anIncomingRequestIsShownAndDeclined() throws Exception {
        waitFor(() -> viewModel.getState().localId != null);
        // The request goes from the computer to this phone's ID, as if the computer asked to view
        // it.
        String request = backend.createHostRequest("123456789", viewModel.getState().localId);
        waitFor(() -> view.dump().contains("Incoming connection"));
        String screen = view.dump();
        assertTrue(screen, screen.contains("Request to view your screen"));
        assertTrue(screen, screen.contains("Office PC"));
        // The first three characters of the request's code must be on the card.
        assertTrue(screen, screen.contains(backend.hostRequestCode(request).substring(0, 3)));
        view.click("Decline");
        // Decline must reach the backend as rejected before the card leaves the screen.
        waitFor(() -> "rejected".equals(backend.hostRequestStatus(request)));
        waitFor(() -> !view.dump().contains("Incoming connection"));
    }

    @Test
    public void anAcceptedRequestAsksForConsentAndStartsSharing() throws Exception {
        waitFor(() -> viewModel.getState().localId != null);
        backend.createHostRequest("123456789", viewModel.getState().localId);
        waitFor(() -> view.dump().contains("Incoming connection"));
        view.click("Accept");
        // Accept starts an activity for a result to get the user's consent to capture the screen.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // RESULT_OK with the consent data plays the user granting capture.
        shadowOf(activity).receiveResult(consent.intent, android.app.Activity.RESULT_OK, Capture.consent());
        settle(200);
        Intent start = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(ScreenHostService.class.getName(), start.getComponent().getClassName());
        // The service gets the current ticket's id and the granted permission intent.
        assertEquals(TicketStore.currentTicket.ticketId, start.getStringExtra("ticket"));
        assertNotNull(start.getParcelableExtra("permission", Intent.class));
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Failures print the current screen dump.
        MainLooper.waitFor(condition, view::dump);
    }
}

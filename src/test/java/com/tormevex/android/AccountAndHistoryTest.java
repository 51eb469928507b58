package com.tormevex.android;

import static com.tormevex.android.MainLooper.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.coroutines.ComposeView;
import app.relay.RemoteViewModel;

import backend.Backend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account and history jobs of the home screen, run through MainActivity against the backend
 * stand-in: linking to an account, the saved computers and their card menu, and the about card.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAndHistoryTest {
    private Backend backend;
    private MainActivity activity;
    private ComposeView view;
    private RemoteViewModel viewModel;

    /** Starts the app; the saved computers (id and name, most recent first) are written beforehand. */
    private void start(String... saved) throws Exception {
        backend = new Backend().start();
        System.setProperty("tormevex.backend", backend.baseUrl());
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < saved.length; i += 2) {
            // connectedAt is 2000 minus the pair's offset (2000, 1998, ...), so earlier pairs are
            // more recent.
            json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(saved[i]).append("\",\"deviceId\":\"").append(saved[i])
                    .append("\",\"name\":\"").append(saved[i + 1]).append("\",\"connectedAt\":").append(2000 - i).append('}');
        }
        // Written before the activity is built, so the app reads these computers on start.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "computers.json").toPath(),
                json.append(']').toString().getBytes(StandardCharsets.UTF_8));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The activity's lazily created view model, read directly so the test sees the same state
        // the screen shows.
        viewModel = (RemoteViewModel) activity.viewModel$delegate.getValue();
        waitFor(() -> viewModel.getState().localId != null);
    }

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    @Test
    public void linkingShowsACodeThatCanBeRenewedUntilTheBackendLinksThePhone() throws Exception {
        start();
        String localId = viewModel.getState().localId;
        view.click("Link to your account");
        // Waits until the code the backend issued is the one on screen.
        waitFor(() -> backend.pairingCode(localId) != null && view.dump().contains("Linking code: " + backend.pairingCode(localId)));
        String first = backend.pairingCode(localId);
        Instant expiry = viewModel.getState().linkCodeExpiresAt;
        // The expiry must be about ten minutes away; 540 to 660 seconds leaves a minute either
        // side for the time the test takes.
        assertTrue(String.valueOf(expiry), expiry.isAfter(Instant.now().plusSeconds(540)) && expiry.isBefore(Instant.now().plusSeconds(660)));
        // The countdown shows 10:00 or has already ticked into 9:xx.
        assertTrue(view.dump(), view.dump().matches("(?s).*Expires in (10:00|9:[0-5][0-9]).*"));

        // A renewed code that runs out says so, and the next one is shown.
        backend.codeLifetime = Duration.ofSeconds(2);
        // With a two-second lifetime the renewed code runs out while waitFor advances the looper
        // 500 ms per round.
        view.click("Refresh code");
        waitFor(() -> !first.equals(backend.pairingCode(localId)) && view.dump().contains("Linking code: " + backend.pairingCode(localId)));
        // An expired code is replaced by the expiry text, not left on screen.
        waitFor(() -> view.dump().contains("The code expired. Get a new code.") && !view.dump().contains("Linking code"));
        // Ten minutes again, so the next code stays valid until the backend links it.
        backend.codeLifetime = Duration.ofMinutes(10);
        view.click("Refresh code");
        waitFor(() -> view.dump().contains("Linking code: " + backend.pairingCode(localId)));

        // Linking through the backend must be picked up by the app without any tap.
        assertTrue(backend.link(backend.pairingCode(localId), "owner@localhost"));
        waitFor(() -> !view.dump().contains("Link to your account"));
        assertEquals(Boolean.TRUE, viewModel.getState().isLinked);
        assertFalse(view.dump(), view.dump().contains("Linking code"));
    }

    @Test
    public void savedComputersShowTheirStatusAndAreRenamedAndRemoved() throws Exception {
        start("123456789", "Office PC", "456789123", "Old Laptop");
        // IDs are shown in groups of three, as 123 456 789.
        waitFor(() -> view.dump().contains("Old Laptop") && view.dump().contains("123 456 789"));
        waitFor(() -> view.dump().contains("Text \"Online\"") && view.dump().contains("Text \"Offline\""));

        view.click("Actions for Office PC");
        waitFor(() -> view.dump().contains("Rename"));
        view.click("Rename");
        waitFor(() -> view.findField("Name") != null);
        // Trimmed, the name is 55 characters; the app keeps only the first 40.
        String longName = "  Desk " + "x".repeat(50);
        view.type("Name", longName);
        // Lets the typed text reach the state before Save reads it.
        settle(100);
        view.click("Save");
        String shown = longName.trim().substring(0, 40);
        waitFor(() -> view.dump().contains("\"" + shown + "\""));

        view.click("Actions for " + shown);
        waitFor(() -> view.dump().contains("Rename"));
        view.click("Rename");
        waitFor(() -> view.findField("Name") != null);
        // A name of spaces only brings the card back to Office PC.
        view.type("Name", "   ");
        settle(100);
        view.click("Save");
        waitFor(() -> view.dump().contains("Actions for Office PC"));

        view.click("Actions for Old Laptop");
        waitFor(() -> view.dump().contains("Remove from history"));
        view.click("Remove from history");
        waitFor(() -> !view.dump().contains("Old Laptop"));
        // Removal must also reach the saved file, not just the screen.
        String file = new String(Files.readAllBytes(new File(activity.getFilesDir(), "computers.json").toPath()), StandardCharsets.UTF_8);
        assertFalse(file, file.contains("456789123"));
    }

    @Test
    public void anOfflineComputerIsWokenUntilItIsOnline() throws Exception {
        start("345678912", "Home Server");
        waitFor(() -> view.dump().contains("Text \"Offline\""));
        view.click("Actions for Home Server");
        waitFor(() -> view.dump().contains("Wake computer"));
        view.click("Wake computer");
        // The id must show as waking while the flow runs, before the computer comes online.
        waitFor(() -> viewModel.getState().waking.contains("345678912"));
        waitFor(() -> view.dump().contains("Text \"Online\""));
        // The ready message arrives once the computer is online, and only then does waking empty.
        waitFor(() -> activity.getString(R.string.the_computer_is_online_you_can_connect_now).equals(viewModel.getState().message));
        waitFor(() -> viewModel.getState().waking.isEmpty());
    }

    @Test
    public void thePhonesIdIsCopiedAndThePrivacyPolicyOpens() throws Exception {
        start();
        String localId = viewModel.getState().localId;
        view.click("Copy Tormevex ID");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(localId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitFor(() -> view.dump().contains("ID copied"));

        view.click("Privacy policy");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://localhost/privacy", String.valueOf(opened.getData()));
    }

    /** Lets real threads and the main looper (at ten times real speed, for the 15 s refresh) run until the condition holds. */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 50 ms real sleep and 500 ms looper time: about 15 s real and 150 s
        // looper time before failing.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // A failure prints the screen dump, or empty text while no view exists yet.
        assertTrue(view == null ? "" : view.dump(), condition.getAsBoolean());
    }
}

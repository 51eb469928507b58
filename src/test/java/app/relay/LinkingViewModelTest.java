package app.relay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.data.DisplayEntry;

import backend.Backend;

import com.tormevex.core.TormevexMobileFfiKt;

import devices.Credentials;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The view model's storage and error paths against the backend stand-in: this phone's registration
 * and its identity across a restart, the saved computers' limit and order, and the backend's error text reaching
 * the state for a connection request and a wake.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkingViewModelTest {
    private Backend backend;
    private Application application;

    @Before
    public void start() throws Exception {
        backend = new Backend().start();
        // Set before any view model is built, so the app's requests go to this test backend.
        System.setProperty("tormevex.backend", backend.baseUrl());
        application = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Waits until registration yields an ID or an error, and fails if it was an error.
     */
    private RemoteViewModel model() throws InterruptedException {
        RemoteViewModel model = new RemoteViewModel(application);
        waitFor(() -> model.getState().localId != null || model.getState().message != null);
        assertEquals(null, model.getState().message);
        return model;
    }

    @Test
    public void theIdentityIsKeptEncryptedAcrossARestart() throws Exception {
        String localId = model().getState().localId;
        // The identity file starts with the byte 1 and holds neither the ID nor the text
        // privateKey in readable form.
        byte[] file = Files.readAllBytes(new File(application.getFilesDir(), "identity").toPath());
        assertEquals(1, file[0]);
        assertFalse(new String(file, StandardCharsets.ISO_8859_1).contains(localId));
        assertFalse(new String(file, StandardCharsets.ISO_8859_1).contains("privateKey"));

        // A second view model over the same files must read back the same ID instead of
        // registering again.
        assertEquals(localId, model().getState().localId);
    }

    @Test
    public void thisPhoneRegistersThroughTheCoreAndOnlyItsTokenSignsIn() throws Exception {
        RemoteViewModel model = model();
        String localId = model.getState().localId;
        Credentials stored = model.getIdentity().getStored();
        // The ID is nine digits and differs from the token; a request carrying the bare ID as
        // bearer gets 401.
        assertTrue(localId, localId.matches("\\d{9}"));
        assertEquals(localId, stored.device.id);
        assertNotEquals(localId, stored.device.token);
        // The key the backend holds for this ID must be the one derived from the stored private
        // key.
        assertEquals(TormevexMobileFfiKt.devicePublicKey(stored.privateKey), backend.publicKey(localId));
        HttpURLConnection request = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v1/device/profile").openConnection();
        request.setRequestProperty("Authorization", "Bearer " + localId);
        assertEquals(401, request.getResponseCode());
    }

    @Test
    public void theSixteenMostRecentComputersAreKeptNewestFirst() throws Exception {
        RemoteViewModel model = model();
        model.updateSavedComputers(saved -> {
            for (int i = 0; i < 17; i++) {
                // (i * 7) % 17 takes each of 0..16 once in shuffled order (i = 1 gives 7, i = 3
                // gives 4), so ids 100000000..100000016 get times 1000..1016 rising with the id.
                saved.add(String.valueOf(100000000 + (i * 7) % 17), "d" + i, "Computer " + i, null, null, 1000L + (i * 7) % 17);
            }
            return kotlin.Unit.INSTANCE;
        });

        RemoteViewModel restarted = model();
        // Seventeen entries go in and sixteen are kept; the oldest, 100000000 at time 1000, is
        // dropped.
        waitFor(() -> restarted.getState().history.size() == 16);
        List<DisplayEntry> history = restarted.getState().history;
        for (int i = 0; i < 16; i++) {
            // Newest first: position 0 is 100000016 (time 1016), position 15 is 100000001.
            assertEquals(String.valueOf(100000016 - i), history.get(i).id);
        }
    }

    @Test
    public void aConnectionRequestToAnOfflineComputerShowsTheBackendsReason() throws Exception {
        RemoteViewModel model = model();
        model.onRemoteIdChange("456789123");
        model.connect();
        // The backend's text reaches message as it is, and the failed request leaves no session
        // and busy cleared.
        waitFor(() -> model.getState().message != null);
        assertEquals("The computer is offline.", model.getState().message);
        assertEquals(null, model.getState().session);
        assertFalse(model.getState().busy);
    }

    @Test
    public void aComputerThatCannotBeWokenShowsTheBackendsReason() throws Exception {
        RemoteViewModel model = model();
        model.updateSavedComputers(saved -> {
            saved.add("456789123", "456789123", "Old Laptop", null, null, 1000L);
            return kotlin.Unit.INSTANCE;
        });
        model.setVisible(true);
        model.wake("456789123");
        // The waking set empties once the flow gives up, and by then the backend's reason is in
        // message.
        waitFor(() -> model.getState().waking.isEmpty());
        assertEquals("This computer cannot be woken.", model.getState().message);
        model.setVisible(false);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // No view exists in this test, so a failure reports an empty string instead of a dump.
        com.tormevex.android.MainLooper.waitFor(condition, () -> "");
    }
}

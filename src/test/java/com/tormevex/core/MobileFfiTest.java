package com.tormevex.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ffi.InputAction;
import app.ffi.Packet;
import app.ffi.RelayEndpoint;
import ffi.ContentWrapper;
import ffi.CoreException;
import ffi.DecodedFrame;
import ffi.SessionInfo;
import ffi.UniffiLibHolder;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/**
 * The bindings as written, over the native core replacement loaded and checked by SwitchProvider
 * kind 15 (run with -Djna.library.path pointing at libtormevex_mobile_ffi.so).
 */
public class MobileFfiTest {
    private static final String SESSION = "{\"id\":\"s1\",\"status\":\"accepted\",\"computer_id\":\"123456789\","
            + "\"secret\":\"k3y\",\"can_control\":true,\"relay\":{\"host\":\"127.0.0.1\",\"port\":7443}}";
    private static final String ACCEPTANCE = "{\"address\":\"a\",\"session_id\":\"s1\",\"secret\":\"k3y\","
            + "\"relay\":{\"host\":\"127.0.0.1\",\"port\":7443}}";

    @Test
    public void requestIsBuiltAndAnswerParsed() {
        ContentWrapper poll = TormevexMobileFfiKt.pollSessionRequest("s 1");
        assertEquals("GET", poll.first);
        assertEquals("/api/v1/sessions/s%201", poll.second);
        assertNull(poll.third);
        assertTrue(poll.flag);
        ContentWrapper start = TormevexMobileFfiKt.startSessionRequest("123 456-789");
        assertEquals("{\"computer_id\":\"123456789\"}", start.third);
        List<?> tries = TormevexMobileFfiKt.authorizePasswordRequests(SESSION, "t1");
        assertEquals(2, tries.size());
        assertEquals("/api/v1/sessions/s1/authorize", ((ContentWrapper) tries.get(0)).second);

        SessionInfo session = TormevexMobileFfiKt.parseSession("{\"session\":{\"id\":\"s1\",\"status\":\"cancelled\"}}");
        assertEquals("s1", session.id);
        assertEquals("cancelled", session.status);
        assertTrue(session.isCancelled);
        assertNull(session.computerId);
        assertEquals("654321", TormevexMobileFfiKt.parseDevicePairingCode("{\"code\":\"654321\",\"expires_at\":null}").getCode());
    }

    @Test
    public void viewerPacketIsReadByHost() {
        MobileViewer viewer = new MobileViewer(SESSION, "phone", 2, "control");
        MobileHost host = new MobileHost(ACCEPTANCE, "s1", 7, "host-1");
        assertTrue(viewer.relayHello().startsWith("TRX1 viewer s1 "));
        RelayEndpoint endpoint = host.endpoint();
        assertEquals("127.0.0.1", endpoint.getHost());
        assertEquals(7443, endpoint.getPort());

        byte[] wire = viewer.encryptPacket((byte) 6, "{\"type\":\"request_list\"}".getBytes(StandardCharsets.UTF_8));
        Packet packet = host.parseMessage(wire);
        assertEquals(6, packet.getKind());
        assertEquals("{\"type\":\"request_list\"}", new String(packet.payload, StandardCharsets.UTF_8));

        Packet input = host.receivePacket(viewer.encodeInput(new InputAction.Text("hi")));
        assertEquals(2, input.getKind());
        assertEquals("{\"type\":\"text\",\"text\":\"hi\"}", new String(input.payload, StandardCharsets.UTF_8));

        Packet back = viewer.receivePacket(host.encryptPacket((byte) 5, new byte[] {1, 2}));
        assertArrayEquals(new byte[] {1, 2}, back.payload);
        // A changed byte fails authentication, and a packet of the viewer's own direction is not read.
        wire[wire.length - 1] ^= 1;
        assertNull(host.receivePacket(wire));
        assertNull(viewer.receivePacket(viewer.encryptPacket((byte) 14, new byte[0])));
        viewer.close();
        host.destroy();
    }

    @Test
    public void rgbaFrameIsEncodedAndDecoded() {
        MobileScreenEncoder encoder = new MobileScreenEncoder();
        MobileVideoDecoder decoder = new MobileVideoDecoder();
        byte[] first = new byte[4 * 3 * 4];
        for (int i = 0; i < first.length; i++) {
            first[i] = (byte) (i * 7);
        }
        byte[] second = first.clone();
        second[5] = 99;
        DecodedFrame one = decoder.decode(encoder.encode(first, 4, 3));
        assertNotNull(one.getFrame());
        assertFalse(one.getNeedsKeyframe());
        assertEquals(4, one.getFrame().widthBits());
        assertEquals(3, one.getFrame().heightBits());
        assertArrayEquals(first, one.getFrame().getRgba());
        DecodedFrame two = decoder.decode(encoder.encode(second, 4, 3));
        assertArrayEquals(second, two.getFrame().getRgba());
        assertEquals(2, two.getFrame().sequenceBits());
        // After a reset the next delta frame cannot be applied, so a key frame is asked for.
        decoder.reset(null);
        DecodedFrame three = decoder.decode(encoder.encode(first, 4, 3));
        assertNull(three.getFrame());
        assertTrue(three.getNeedsKeyframe());
        encoder.close();
        decoder.close();
    }

    @Test
    public void errorStatusBecomesException() {
        try {
            TormevexMobileFfiKt.normalizeComputerId("12 34");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof CoreException);
            assertEquals("Enter the 9-digit computer ID.", e.getMessage());
        }
        assertEquals("123456789", TormevexMobileFfiKt.normalizeComputerId("123-456 789"));
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue text = UniffiLibHolder.instance().uniffi_tormevex_mobile_ffi_fn_func_api_error_message(
                (short) 422, StringConverter2.INSTANCE.lowerString("not json"), status);
        TormevexMobileFfiKt.checkCallStatus(UnexpectedErrorHandler.INSTANCE, status);
        assertEquals("The password is incorrect.", StringConverter2.INSTANCE.liftString(text));
    }
}

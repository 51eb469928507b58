// Stand-in for the app's servers: the session key, proofs, signalling messages and packets of the native core's FORMATS (2, 4, 5).
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.KeyAgreement;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;

/** One end of a relay session: K = HKDF-SHA256(secret, salt = session id, info "tormevex relay v1"). */
final class SessionKey {
    final String sessionId;
    final String role;
    private final byte[] key;
    private final int dir;
    private long counter;
    private int pingSeq;
    /** This end's X25519 key for the verification code (FORMATS, MobileSessionCrypto). */
    private final KeyPair exchange;

    SessionKey(String sessionId, String secret, String role) {
        this.sessionId = sessionId;
        this.role = role;
        this.dir = role.equals("host") ? 1 : 0;
        byte[] prk = hmac(sessionId.getBytes(StandardCharsets.UTF_8), secret.getBytes(StandardCharsets.UTF_8));
        byte[] info = "tormevex relay v1".getBytes(StandardCharsets.UTF_8);
        byte[] block = Arrays.copyOf(info, info.length + 1);
        block[info.length] = 1;
        this.key = hmac(prk, block);
        try {
            this.exchange = KeyPairGenerator.getInstance("X25519").generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes, int n) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < n; i++) out.append(String.format("%02x", bytes[i] & 0xff));
        return out.toString();
    }

    /** proof(label) = hex of the first 16 bytes of HMAC-SHA256(K, label). */
    String proof(String what, String asRole) {
        return hex(hmac(key, (what + "|" + asRole + "|" + sessionId).getBytes(StandardCharsets.UTF_8)), 16);
    }

    String fingerprint() {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(key), 16);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String hello() {
        return "TRX1 " + role + " " + sessionId + " " + proof("hello", role) + "\n";
    }

    private JSONObject message(String type) {
        return Json.obj("type", type, "role", role, "session_id", sessionId);
    }

    String auth(String deviceId, int hostKey) {
        JSONObject m = Json.with(message("auth"), "device_id", deviceId, "proof", proof("auth", role));
        return (dir == 1 ? Json.with(m, "host_key", hostKey) : m).toString();
    }

    String request(String deviceId) {
        JSONObject m = Json.with(message("request"), "device_id", deviceId);
        return (dir == 0 ? Json.with(m, "mode", JSONObject.NULL, "quality", 80) : m).toString();
    }

    String keys() {
        byte[] encoded = exchange.getPublic().getEncoded();
        String publicKey = Base64.getEncoder().encodeToString(Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length));
        return Json.with(message("keys"), "fingerprint", fingerprint(), "public_key", publicKey).toString();
    }

    /**
     * The six digits both ends show, from the other end's keys message when its fingerprint checks
     * out and it carries a key: SHA-256("tormevex sas v1|" + session id + "|" + X25519 secret),
     * first 4 bytes big-endian, mod 1000000. Null otherwise.
     */
    String verificationCode(JSONObject keys) {
        if (!keys.optString("fingerprint").equals(fingerprint()) || !keys.has("public_key")) return null;
        try {
            byte[] prefix = Arrays.copyOf(exchange.getPublic().getEncoded(), 12);
            byte[] encoded = Arrays.copyOf(prefix, 44);
            System.arraycopy(Base64.getDecoder().decode(keys.optString("public_key")), 0, encoded, 12, 32);
            KeyAgreement agreement = KeyAgreement.getInstance("X25519");
            agreement.init(exchange.getPrivate());
            agreement.doPhase(KeyFactory.getInstance("X25519", agreement.getProvider()).generatePublic(new X509EncodedKeySpec(encoded)), true);
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(utf8("tormevex sas v1|" + sessionId + "|"));
            byte[] digest = sha.digest(agreement.generateSecret());
            return String.format("%06d", (ByteBuffer.wrap(digest).getInt() & 0xffffffffL) % 1000000);
        } catch (GeneralSecurityException | IllegalArgumentException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    synchronized String ping() {
        return Json.with(message("ping"), "seq", ++pingSeq).toString();
    }

    String control(boolean allowed) {
        return Json.obj("type", "control", "session_id", sessionId, "allowed", allowed).toString();
    }

    /** u32 length, then 'T' | dir | counter | AES-256-GCM(kind | payload) | tag. */
    byte[] seal(int kind, byte[] payload) {
        long n;
        synchronized (this) {
            n = counter++;
        }
        byte[] header = ByteBuffer.allocate(10).put((byte) 0x54).put((byte) dir).putLong(n).array();
        byte[] plain = new byte[1 + payload.length];
        plain[0] = (byte) kind;
        System.arraycopy(payload, 0, plain, 1, payload.length);
        byte[] sealed = gcm(Cipher.ENCRYPT_MODE, header, plain);
        return ByteBuffer.allocate(4 + 10 + sealed.length).putInt(10 + sealed.length).put(header).put(sealed).array();
    }

    /** The kind and payload of a packet of the other side (without its length prefix), or null. */
    byte[] open(byte[] packet) {
        if (packet.length < 27 || packet[0] != 0x54 || packet[1] != (byte) (1 - dir)) return null;
        try {
            return gcm(Cipher.DECRYPT_MODE, Arrays.copyOf(packet, 10), Arrays.copyOfRange(packet, 10, packet.length));
        } catch (IllegalStateException e) {
            return null;
        }
    }

    private byte[] gcm(int mode, byte[] header, byte[] data) {
        byte[] nonce = new byte[12];
        nonce[0] = header[1];
        System.arraycopy(header, 2, nonce, 4, 8);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            cipher.updateAAD(header);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** A 4-byte big-endian length and the bytes: the framing of signalling messages. */
    static byte[] framed(byte[] bytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ByteBuffer.allocate(4).putInt(bytes.length).array());
        out.writeBytes(bytes);
        return out.toByteArray();
    }
}

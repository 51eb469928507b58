/*
 * Stand-in for the native core tormevex_mobile_ffi (UniFFI contract 29), in C, over OpenSSL's
 * libcrypto, zlib and cJSON. The Java bindings in com.tormevex.core load it with JNA.
 *
 * Build: gcc -shared -fPIC -O2 -I/usr/include/cjson -o libtormevex_mobile_ffi.so tormevex_mobile_ffi.c
 *            -lcjson -lcrypto -lz -lpthread
 *
 * ========================================================================================
 * FORMATS (the backend stand-in speaks the same ones)
 * ========================================================================================
 *
 * 1. HTTP API. Every *_request function returns a request descriptor record
 *    {first = method, second = path, third = JSON body or none, flag = send the credential}.
 *    The client appends the path to the backend base address. With a body it sends
 *    "Content-Type: application/json". When flag is true it sends the credential it was given
 *    (session token or device id) as "Authorization: Bearer <credential>". The password-check
 *    requests (flag false) carry the password as "X-Session-Password: <password>".
 *    Answers are JSON; an error answer is a non-2xx status with {"error": "<message>"}.
 *
 *    function                          method path                                  body
 *    accept_host_request(id)           POST /api/v1/host-requests/{id}/accept       -
 *    reject_host_request(id)           POST /api/v1/host-requests/{id}/reject       -
 *    end_host_request(id)              POST /api/v1/host-requests/{id}/end          -
 *    incoming_sessions_request()       GET  /api/v1/host-requests                   -
 *    start_session_request(computer)   POST /api/v1/sessions                        {"computer_id":"123456789"}
 *    poll_session_request(id)          GET  /api/v1/sessions/{id}                   -
 *    activate_relay_session_request(id) POST /api/v1/sessions/{id}/activate         -
 *    end_session_request(id)           POST /api/v1/sessions/{id}/end               -
 *    authorize_password_requests(s, t) POST /api/v1/sessions/{id}/authorize         {"ticket":t,"form":"exact"}
 *                                      then the same with "form":"normalized" (the backend compares
 *                                      the password as typed, then trimmed and lower-cased; a wrong
 *                                      one is answered 422). s is the session JSON (its "id") or an id.
 *    device_profile_request()          GET  /api/v1/device/profile                  -
 *    device_pairing_code_request(r)    POST /api/v1/device/pairing-code             {"regenerate":r}
 *    device_statuses_request([ids])    POST /api/v1/devices/statuses                {"ids":[...]}
 *    wake_device_request(id)           POST /api/v1/devices/{id}/wake               -
 *    heartbeat_request(pk, v, p)       POST /api/v1/device/heartbeat                {"public_key":pk,"version":v,"platform":p}
 *    registration_request(n, p, r, t)  POST /api/v1/device/register                 {"display_name":n,"platform":p,
 *                                      "relay_device_id":r,"access_token":t|null}; r is the device's public key
 *    Path segments are percent-encoded (unreserved characters kept). All flags are true except
 *    the authorize and registration requests.
 *    The credential is the token the registration answer gave; the backend answers 401 to any other.
 *
 *    Answers parsed here:
 *    session (poll, start, authorize)  {"id":"s1","status":"pending|accepted|rejected|cancelled|ended",
 *                                       "computer_id":"123456789","computer_name":"Office",
 *                                       "secret":"<text>","can_control":true,
 *                                       "relay":{"host":"127.0.0.1","port":7443},
 *                                       "max_connect_time_seconds":1800 (the plan's limit; the app reads it from the JSON)
 *                                      (may also come wrapped as {"session":{...}})
 *                                      -> SessionInfo {id, status, isCancelled = status=="cancelled",
 *                                         computerId?, computerName?}
 *    pairing code                      {"code":"123456"|null,"expires_at":"2026-01-01T00:00:00Z"|null}
 *    device profile                    {"device_id":"..","plan":"free","account":".."|null,"linked":bool|null}
 *    registration                      {"id":"555123456","number":"555123456","token":"<secret>","key_version":1}
 *                                      -> {id, number, token, keyVersion} (three strings, then a u32)
 *    device statuses                   {"devices":[{"id":"123456789","online":true,"wakeable":true}]}
 *                                      -> [{id, online, wakeable}]
 *    incoming sessions                 {"requests":[{"id":"h1","computer_id":"..","name":"Ann's phone","code":"4821"}]}
 *                                      -> [{id, name, code}] of the requests whose computer_id is the
 *                                         given id (all when it is empty)
 *    error text                        api_error_message(status, body): body's "error" or "message",
 *                                      else a text chosen by status.
 *    normalize_computer_id: spaces and dashes dropped; exactly 9 digits must remain.
 *    device keys: X25519; a private key is the standard base64 of its 32 raw bytes,
 *    device_public_key returns the base64 of the 32-byte public key.
 *    generate_device_identity returns the private key of a new key pair.
 *    session_plan_limit_warning(seconds): "Sessions on your plan end after 30 minutes." (hours,
 *    minutes and seconds named as far as they are not zero).
 *
 * 2. SESSION KEY. Both ends hold the session's "secret" (text) and id:
 *    K = HKDF-SHA256(ikm = UTF-8(secret), salt = UTF-8(session id), info = "tormevex relay v1"), 32 bytes.
 *    The viewer reads id, secret and relay from the session JSON it is built from; the host reads
 *    them from the acceptance JSON {"address":..,"session_id":..,"secret":..,"relay":{"host","port"}}.
 *    proof(label) = lowercase hex of the first 16 bytes of HMAC-SHA256(K, label).
 *
 * 3. RELAY. TLS to relay.host:relay.port. The first bytes are the hello line
 *       "TRX1 <role> <session id> <proof("hello|"+role+"|"+session id)>\n"      role = viewer | host
 *    The relay checks the proof with the secret it issued and answers "OK\n" (or "ERR <text>\n"),
 *    then joins the viewer and the host of that session and copies bytes between them.
 *    endpoint() = {host, session id, role, port} (record of three strings and an i32).
 *
 * 4. SIGNALLING (text messages on the signalling session, JSON, no newline):
 *    auth    {"type":"auth","role":R,"session_id":S,"device_id":D,"proof":proof("auth|"+R+"|"+S)}
 *            (host adds "host_key":n)
 *    request {"type":"request","role":R,"session_id":S,"device_id":D}
 *            (viewer adds "mode":kind,"quality":q)
 *    keys    {"type":"keys","role":R,"session_id":S,"fingerprint":hex(SHA-256(K))[0..32]}
 *            (the app adds "public_key": its MobileSessionCrypto key, see there)
 *    ping    {"type":"ping","role":R,"session_id":S,"seq":n}          n counts from 1
 *    control {"type":"control","session_id":S,"allowed":bool}       (to the viewer)
 *    receive_signal(text) returns the type of a message of this session sent by the other role
 *    whose proof/fingerprint is right (a control message also sets can_control), "" otherwise.
 *
 * 5. PACKETS on the relay stream: u32 big-endian length N, then N bytes:
 *       0x54 ('T') | dir (1 byte) | counter (u64 big-endian) | AES-256-GCM(K) ciphertext | tag (16)
 *    dir 0 = viewer to host, 1 = host to viewer; counter counts the sender's packets from 0.
 *    Nonce (12) = dir, 0, 0, 0, counter. Associated data = the 10 header bytes.
 *    Plaintext = kind (1 byte) | payload. receive_packet takes the N bytes (the length prefix may
 *    be left on) and returns none for anything that is not a valid packet of the other side.
 *    Input (viewer encrypt_input) is kind 2 with a JSON payload:
 *      {"type":"text","text":T} {"type":"key","code":"KeyA","down":true}
 *      {"type":"key_combo","modifier":"ControlLeft","key":"KeyC"} {"type":"mouse_move","x":X,"y":Y}
 *      {"type":"mouse_button","x":X,"y":Y,"button":B,"action":A}  (A: 1 click, 2 double click)
 *      {"type":"scroll","x":X,"y":Y,"delta":D}  (D clamped to +-1200); x, y in frame pixels.
 *    Other kinds as the app uses them (1 video, 4 refresh, 5 cursor, 6 display list, 7 thumbnail,
 *    13 restart, 14 keep-alive, 15 input result).
 *
 * 6. VIDEO (kind 1 payload, the screen encoder's output; also the kind 7 thumbnail):
 *       "TVF1" | type (1 = key, 2 = delta) | width u32 | height u32 | sequence u32 | zlib data
 *    all big-endian. A key frame inflates to width*height*4 RGBA bytes (row-major, R,G,B,A);
 *    a delta frame inflates to the XOR of this frame's RGBA with the previous frame's.
 *    The encoder numbers frames from 1 and sends a key frame first, after a size change and
 *    every 10th frame. The decoder answers a delta it cannot apply (no previous frame, other
 *    size or a sequence gap) with needsKeyframe; frames below the floor set by reset(floor) and
 *    payloads starting "RVFF" decode to no frame.
 */
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>
#include <pthread.h>
#include <time.h>
#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <openssl/sha.h>
#include <zlib.h>
#include <cJSON.h>

/* ---------------------------------------------------------------- RustBuffer and status */

typedef struct RustBuffer {
    uint64_t capacity;
    uint64_t len;
    uint8_t *data;
} RustBuffer;

typedef struct RustCallStatus {
    int8_t code;
    RustBuffer error_buf;
} RustCallStatus;

typedef struct ForeignBytes {
    int32_t len;
    const uint8_t *data;
} ForeignBytes;

static RustBuffer rb_new(const void *bytes, size_t len) {
    RustBuffer b;
    b.data = malloc(len ? len : 1);
    if (len) memcpy(b.data, bytes, len);
    b.capacity = len;
    b.len = len;
    return b;
}

static void rb_drop(RustBuffer b) { free(b.data); }

static const RustBuffer RB_NONE = {0, 0, NULL};

/* Growable byte writer, big-endian like the Java converters. */
typedef struct Out { uint8_t *d; size_t len, cap; } Out;

static void out_raw(Out *o, const void *p, size_t n) {
    if (o->len + n > o->cap) {
        size_t cap = o->cap ? o->cap * 2 : 64;
        while (cap < o->len + n) cap *= 2;
        o->d = realloc(o->d, cap);
        o->cap = cap;
    }
    if (n) memcpy(o->d + o->len, p, n);
    o->len += n;
}
static void out_u8(Out *o, uint8_t v) { out_raw(o, &v, 1); }
static void out_u32(Out *o, uint32_t v) {
    uint8_t b[4] = {v >> 24, v >> 16, v >> 8, v};
    out_raw(o, b, 4);
}
static void out_u64(Out *o, uint64_t v) { out_u32(o, (uint32_t) (v >> 32)); out_u32(o, (uint32_t) v); }
static void out_str(Out *o, const char *s) { size_t n = strlen(s); out_u32(o, (uint32_t) n); out_raw(o, s, n); }
static void out_opt_str(Out *o, const char *s) { if (!s) { out_u8(o, 0); return; } out_u8(o, 1); out_str(o, s); }
static void out_bytes(Out *o, const uint8_t *p, size_t n) { out_u32(o, (uint32_t) n); out_raw(o, p, n); }
static RustBuffer out_finish(Out *o) { RustBuffer b = rb_new(o->d, o->len); free(o->d); return b; }

/* Reader over an argument buffer. */
typedef struct In { const uint8_t *p; size_t len, pos; int bad; } In;

static uint8_t in_u8(In *i) { if (i->pos + 1 > i->len) { i->bad = 1; return 0; } return i->p[i->pos++]; }
static uint32_t in_u32(In *i) {
    if (i->pos + 4 > i->len) { i->bad = 1; return 0; }
    const uint8_t *b = i->p + i->pos; i->pos += 4;
    return ((uint32_t) b[0] << 24) | ((uint32_t) b[1] << 16) | ((uint32_t) b[2] << 8) | b[3];
}
static uint64_t in_u64(In *i) { uint64_t h = in_u32(i); return (h << 32) | in_u32(i); }
static double in_f64(In *i) { uint64_t v = in_u64(i); double d; memcpy(&d, &v, 8); return d; }
/* i32 length + bytes, returned as a new NUL-terminated string. */
static char *in_str(In *i) {
    uint32_t n = in_u32(i);
    if (i->bad || i->pos + n > i->len) { i->bad = 1; return strdup(""); }
    char *s = malloc(n + 1);
    memcpy(s, i->p + i->pos, n); s[n] = 0; i->pos += n;
    return s;
}

/* Top-level raw string argument; the native side owns and frees the buffer. */
static char *arg_str(RustBuffer b) {
    char *s = malloc(b.len + 1);
    if (b.len) memcpy(s, b.data, b.len);
    s[b.len] = 0;
    rb_drop(b);
    return s;
}
/* Top-level Option<String> argument (u8 tag, i32 length, bytes); NULL for none. */
static char *arg_opt_str(RustBuffer b) {
    In i = {b.data, b.len, 0, 0};
    char *s = NULL;
    if (b.len && in_u8(&i)) s = in_str(&i);
    rb_drop(b);
    return s;
}
/* Top-level byte array argument (i32 length + bytes). */
static uint8_t *arg_bytes(RustBuffer b, size_t *len) {
    In i = {b.data, b.len, 0, 0};
    uint32_t n = in_u32(&i);
    if (i.bad || n > b.len - 4) n = 0;
    uint8_t *p = malloc(n ? n : 1);
    if (n) memcpy(p, b.data + 4, n);
    *len = n;
    rb_drop(b);
    return p;
}

static RustBuffer ret_str(const char *s) { return rb_new(s, strlen(s)); }
static RustBuffer ret_bytes(const uint8_t *p, size_t n) { Out o = {0}; out_bytes(&o, p, n); return out_finish(&o); }

/* Domain error: code 1 and the error enum (i32 variant 1, then the details string). */
static RustBuffer fail(RustCallStatus *st, const char *msg) {
    Out o = {0};
    out_u32(&o, 1);
    out_str(&o, msg);
    st->code = 1;
    st->error_buf = out_finish(&o);
    return RB_NONE;
}

int32_t ffi_tormevex_mobile_ffi_uniffi_contract_version(void) { return 29; }

RustBuffer ffi_tormevex_mobile_ffi_rustbuffer_alloc(int64_t size, RustCallStatus *st) {
    (void) st;
    RustBuffer b;
    b.data = calloc(1, size > 0 ? (size_t) size : 1);
    b.capacity = (uint64_t) (size > 0 ? size : 0);
    b.len = b.capacity;
    return b;
}

void ffi_tormevex_mobile_ffi_rustbuffer_free(RustBuffer buf, RustCallStatus *st) { (void) st; free(buf.data); }

RustBuffer ffi_tormevex_mobile_ffi_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *st) {
    (void) st;
    return rb_new(bytes.data, bytes.len > 0 ? (size_t) bytes.len : 0);
}

RustBuffer ffi_tormevex_mobile_ffi_rustbuffer_reserve(RustBuffer buf, int64_t additional, RustCallStatus *st) {
    (void) st;
    uint64_t need = buf.len + (uint64_t) (additional > 0 ? additional : 0);
    if (need > buf.capacity) {
        buf.data = realloc(buf.data, need ? need : 1);
        buf.capacity = need;
    }
    return buf;
}

/* ---------------------------------------------------------------- small helpers */

static void hex(const uint8_t *p, size_t n, char *out) {
    static const char *d = "0123456789abcdef";
    for (size_t k = 0; k < n; k++) { out[2 * k] = d[p[k] >> 4]; out[2 * k + 1] = d[p[k] & 15]; }
    out[2 * n] = 0;
}

/* Percent-encodes one path segment. */
static char *seg(const char *s) {
    char *r = malloc(strlen(s) * 3 + 1), *w = r;
    for (; *s; s++) {
        unsigned char c = (unsigned char) *s;
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || strchr("-._~", c)) *w++ = c;
        else w += sprintf(w, "%%%02X", c);
    }
    *w = 0;
    return r;
}

static const char *jstr(const cJSON *o, const char *key) {
    const cJSON *v = cJSON_GetObjectItemCaseSensitive(o, key);
    return cJSON_IsString(v) ? v->valuestring : NULL;
}

/* A session object may come bare or wrapped as {"session": {...}}. */
static const cJSON *session_obj(const cJSON *root) {
    const cJSON *inner = cJSON_GetObjectItemCaseSensitive(root, "session");
    return cJSON_IsObject(inner) ? inner : root;
}

static char *json_print(cJSON *o) { char *s = cJSON_PrintUnformatted(o); cJSON_Delete(o); return s; }

/* ---------------------------------------------------------------- request descriptors */

/* Request record: method, path, optional body, flag (send the credential). */
static RustBuffer request(const char *method, const char *path, const char *body, int auth) {
    Out o = {0};
    out_str(&o, method);
    out_str(&o, path);
    out_opt_str(&o, body);
    out_u8(&o, auth ? 1 : 0);
    return out_finish(&o);
}

/* Request on /api/v1/<prefix>/<id><suffix> with no body. */
static RustBuffer id_request(const char *method, const char *prefix, RustBuffer idbuf, const char *suffix) {
    char *id = arg_str(idbuf), *enc = seg(id);
    char *path = malloc(strlen(prefix) + strlen(enc) + strlen(suffix) + 16);
    sprintf(path, "/api/v1/%s/%s%s", prefix, enc, suffix);
    RustBuffer r = request(method, path, NULL, 1);
    free(path); free(enc); free(id);
    return r;
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_accept_host_request(RustBuffer id, RustCallStatus *st) {
    (void) st; return id_request("POST", "host-requests", id, "/accept");
}
RustBuffer uniffi_tormevex_mobile_ffi_fn_func_reject_host_request(RustBuffer id, RustCallStatus *st) {
    (void) st; return id_request("POST", "host-requests", id, "/reject");
}
RustBuffer uniffi_tormevex_mobile_ffi_fn_func_end_host_request(RustBuffer id, RustCallStatus *st) {
    (void) st; return id_request("POST", "host-requests", id, "/end");
}
RustBuffer uniffi_tormevex_mobile_ffi_fn_func_incoming_sessions_request(RustCallStatus *st) {
    (void) st; return request("GET", "/api/v1/host-requests", NULL, 1);
}
RustBuffer uniffi_tormevex_mobile_ffi_fn_func_poll_session_request(RustBuffer id, RustCallStatus *st) {
    (void) st; return id_request("GET", "sessions", id, "");
}
RustBuffer uniffi_tormevex_mobile_ffi_fn_func_activate_relay_session_request(RustBuffer id, RustCallStatus *st) {
    (void) st; return id_request("POST", "sessions", id, "/activate");
}
RustBuffer uniffi_tormevex_mobile_ffi_fn_func_end_session_request(RustBuffer id, RustCallStatus *st) {
    (void) st; return id_request("POST", "sessions", id, "/end");
}
RustBuffer uniffi_tormevex_mobile_ffi_fn_func_wake_device_request(RustBuffer id, RustCallStatus *st) {
    (void) st; return id_request("POST", "devices", id, "/wake");
}
RustBuffer uniffi_tormevex_mobile_ffi_fn_func_device_profile_request(RustCallStatus *st) {
    (void) st; return request("GET", "/api/v1/device/profile", NULL, 1);
}
RustBuffer uniffi_tormevex_mobile_ffi_fn_func_device_pairing_code_request(int8_t regenerate, RustCallStatus *st) {
    (void) st;
    return request("POST", "/api/v1/device/pairing-code", regenerate ? "{\"regenerate\":true}" : "{\"regenerate\":false}", 1);
}

/* Keeps the digits of a typed computer id; spaces and dashes are dropped. NULL when invalid. */
static char *computer_id(const char *raw, const char **why) {
    char *r = malloc(strlen(raw) + 1);
    size_t n = 0;
    for (const char *c = raw; *c; c++) {
        if (*c >= '0' && *c <= '9') r[n++] = *c;
        else if (*c != ' ' && *c != '-' && *c != '\t') { *why = "A computer ID contains only digits."; free(r); return NULL; }
    }
    r[n] = 0;
    if (n != 9) { *why = "Enter the 9-digit computer ID."; free(r); return NULL; }
    return r;
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_normalize_computer_id(RustBuffer raw_id, RustCallStatus *st) {
    char *raw = arg_str(raw_id);
    const char *why = NULL;
    char *id = computer_id(raw, &why);
    free(raw);
    if (!id) return fail(st, why);
    RustBuffer r = ret_str(id);
    free(id);
    return r;
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_start_session_request(RustBuffer target, RustCallStatus *st) {
    char *raw = arg_str(target);
    const char *why = NULL;
    char *id = computer_id(raw, &why);
    free(raw);
    if (!id) return fail(st, why);
    cJSON *body = cJSON_CreateObject();
    cJSON_AddStringToObject(body, "computer_id", id);
    char *text = json_print(body);
    RustBuffer r = request("POST", "/api/v1/sessions", text, 1);
    free(text); free(id);
    return r;
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_device_statuses_request(RustBuffer ids, RustCallStatus *st) {
    In in = {ids.data, ids.len, 0, 0};
    cJSON *body = cJSON_CreateObject(), *arr = cJSON_AddArrayToObject(body, "ids");
    uint32_t n = in_u32(&in);
    for (uint32_t k = 0; k < n && !in.bad; k++) {
        char *s = in_str(&in);
        cJSON_AddItemToArray(arr, cJSON_CreateString(s));
        free(s);
    }
    int bad = in.bad;
    rb_drop(ids);
    if (bad) { cJSON_Delete(body); return fail(st, "Invalid computer list."); }
    char *text = json_print(body);
    RustBuffer r = request("POST", "/api/v1/devices/statuses", text, 1);
    free(text);
    return r;
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_heartbeat_request(RustBuffer public_key, RustBuffer version, RustBuffer platform, RustCallStatus *st) {
    (void) st;
    char *pk = arg_str(public_key), *v = arg_str(version), *p = arg_opt_str(platform);
    cJSON *body = cJSON_CreateObject();
    cJSON_AddStringToObject(body, "public_key", pk);
    cJSON_AddStringToObject(body, "version", v);
    if (p) cJSON_AddStringToObject(body, "platform", p); else cJSON_AddNullToObject(body, "platform");
    char *text = json_print(body);
    RustBuffer r = request("POST", "/api/v1/device/heartbeat", text, 1);
    free(text); free(pk); free(v); free(p);
    return r;
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_registration_request(RustBuffer display_name, RustBuffer platform, RustBuffer relay_device_id, RustBuffer access_token, RustCallStatus *st) {
    (void) st;
    char *n = arg_str(display_name), *p = arg_str(platform), *r = arg_str(relay_device_id), *t = arg_opt_str(access_token);
    cJSON *body = cJSON_CreateObject();
    cJSON_AddStringToObject(body, "display_name", n);
    cJSON_AddStringToObject(body, "platform", p);
    cJSON_AddStringToObject(body, "relay_device_id", r);
    if (t) cJSON_AddStringToObject(body, "access_token", t); else cJSON_AddNullToObject(body, "access_token");
    char *text = json_print(body);
    RustBuffer b = request("POST", "/api/v1/device/register", text, 0);
    free(text); free(n); free(p); free(r); free(t);
    return b;
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_authorize_password_requests(RustBuffer session, RustBuffer ticket, RustCallStatus *st) {
    char *s = arg_str(session), *t = arg_str(ticket);
    cJSON *root = cJSON_Parse(s);
    const char *id = root ? jstr(session_obj(root), "id") : s;
    if (!id || !*id) { cJSON_Delete(root); free(s); free(t); return fail(st, "The session is not known."); }
    char *enc = seg(id), *path = malloc(strlen(enc) + 32);
    sprintf(path, "/api/v1/sessions/%s/authorize", enc);
    static const char *forms[] = {"exact", "normalized"};
    Out o = {0};
    out_u32(&o, 2);
    for (int k = 0; k < 2; k++) {
        cJSON *body = cJSON_CreateObject();
        cJSON_AddStringToObject(body, "ticket", t);
        cJSON_AddStringToObject(body, "form", forms[k]);
        char *text = json_print(body);
        out_str(&o, "POST"); out_str(&o, path); out_opt_str(&o, text); out_u8(&o, 0);
        free(text);
    }
    cJSON_Delete(root); free(enc); free(path); free(s); free(t);
    return out_finish(&o);
}

/* ---------------------------------------------------------------- answer parsers */

static cJSON *parse_arg(RustBuffer input) {
    char *s = arg_str(input);
    cJSON *root = cJSON_Parse(s);
    free(s);
    if (root && !cJSON_IsObject(root)) { cJSON_Delete(root); root = NULL; }
    return root;
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_parse_session(RustBuffer input, RustCallStatus *st) {
    cJSON *root = parse_arg(input);
    if (!root) return fail(st, "The server response is not valid.");
    const cJSON *s = session_obj(root);
    const char *id = jstr(s, "id"), *status = jstr(s, "status");
    if (!id || !status) { cJSON_Delete(root); return fail(st, "The server response is not a valid session."); }
    Out o = {0};
    out_str(&o, id);
    out_str(&o, status);
    out_u8(&o, strcmp(status, "cancelled") == 0);
    out_opt_str(&o, jstr(s, "computer_id"));
    out_opt_str(&o, jstr(s, "computer_name"));
    cJSON_Delete(root);
    return out_finish(&o);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_parse_device_pairing_code(RustBuffer input, RustCallStatus *st) {
    cJSON *root = parse_arg(input);
    if (!root) return fail(st, "The server response is not valid.");
    Out o = {0};
    out_opt_str(&o, jstr(root, "code"));
    out_opt_str(&o, jstr(root, "expires_at"));
    cJSON_Delete(root);
    return out_finish(&o);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_parse_device_profile(RustBuffer input, RustCallStatus *st) {
    cJSON *root = parse_arg(input);
    if (!root) return fail(st, "The server response is not valid.");
    const char *id = jstr(root, "device_id"), *plan = jstr(root, "plan");
    if (!id || !plan) { cJSON_Delete(root); return fail(st, "The server response is not a valid device profile."); }
    const cJSON *linked = cJSON_GetObjectItemCaseSensitive(root, "linked");
    Out o = {0};
    out_str(&o, id);
    out_str(&o, plan);
    out_opt_str(&o, jstr(root, "account"));
    if (cJSON_IsBool(linked)) { out_u8(&o, 1); out_u8(&o, cJSON_IsTrue(linked)); } else out_u8(&o, 0);
    cJSON_Delete(root);
    return out_finish(&o);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_parse_registration(RustBuffer input, RustCallStatus *st) {
    cJSON *root = parse_arg(input);
    if (!root) return fail(st, "The server response is not valid.");
    const char *id = jstr(root, "id"), *number = jstr(root, "number"), *token = jstr(root, "token");
    const cJSON *version = cJSON_GetObjectItemCaseSensitive(root, "key_version");
    if (!id || !number || !token || !cJSON_IsNumber(version)) { cJSON_Delete(root); return fail(st, "The server response is not a valid registration."); }
    Out o = {0};
    out_str(&o, id);
    out_str(&o, number);
    out_str(&o, token);
    out_u32(&o, (uint32_t) version->valuedouble);
    cJSON_Delete(root);
    return out_finish(&o);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_session_plan_limit_warning(int64_t max_connect_time_seconds, RustCallStatus *st) {
    if (max_connect_time_seconds <= 0) return fail(st, "The plan sets no session limit.");
    static const char *units[] = {"hour", "minute", "second"};
    int64_t parts[] = {max_connect_time_seconds / 3600, max_connect_time_seconds / 60 % 60, max_connect_time_seconds % 60};
    char text[160] = "Sessions on your plan end after";
    for (int k = 0; k < 3; k++) {
        if (parts[k]) snprintf(text + strlen(text), sizeof text - strlen(text), " %lld %s%s", (long long) parts[k], units[k], parts[k] == 1 ? "" : "s");
    }
    strcat(text, ".");
    return ret_str(text);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_parse_device_statuses(RustBuffer input, RustCallStatus *st) {
    cJSON *root = parse_arg(input);
    const cJSON *list = root ? cJSON_GetObjectItemCaseSensitive(root, "devices") : NULL;
    if (!cJSON_IsArray(list)) { cJSON_Delete(root); return fail(st, "The server response is not a valid status list."); }
    Out o = {0};
    uint32_t n = 0;
    const cJSON *d;
    cJSON_ArrayForEach(d, list) if (jstr(d, "id")) n++;
    out_u32(&o, n);
    cJSON_ArrayForEach(d, list) {
        if (!jstr(d, "id")) continue;
        out_str(&o, jstr(d, "id"));
        out_u8(&o, cJSON_IsTrue(cJSON_GetObjectItemCaseSensitive(d, "online")));
        out_u8(&o, cJSON_IsTrue(cJSON_GetObjectItemCaseSensitive(d, "wakeable")));
    }
    cJSON_Delete(root);
    return out_finish(&o);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_parse_incoming_sessions(RustBuffer input, RustBuffer computer, RustCallStatus *st) {
    cJSON *root = parse_arg(input);
    char *cid = arg_str(computer);
    const cJSON *list = root ? cJSON_GetObjectItemCaseSensitive(root, "requests") : NULL;
    if (!cJSON_IsArray(list)) { cJSON_Delete(root); free(cid); return fail(st, "The server response is not a valid request list."); }
    Out o = {0};
    size_t countAt = o.len;
    out_u32(&o, 0);
    uint32_t n = 0;
    const cJSON *r;
    cJSON_ArrayForEach(r, list) {
        const char *id = jstr(r, "id"), *name = jstr(r, "name"), *code = jstr(r, "code"), *target = jstr(r, "computer_id");
        if (!id || !name || !code) continue;
        if (*cid && target && strcmp(target, cid) != 0) continue;
        out_str(&o, id); out_str(&o, name); out_str(&o, code);
        n++;
    }
    uint8_t b[4] = {n >> 24, n >> 16, n >> 8, n};
    memcpy(o.d + countAt, b, 4);
    cJSON_Delete(root); free(cid);
    return out_finish(&o);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_api_error_message(int16_t status, RustBuffer backend_message, RustCallStatus *st) {
    (void) st;
    char *body = arg_str(backend_message);
    cJSON *root = cJSON_Parse(body);
    const char *msg = NULL;
    if (cJSON_IsObject(root)) {
        msg = jstr(root, "error");
        if (!msg || !*msg) msg = jstr(root, "message");
    }
    char fallback[96];
    if (!msg || !*msg) {
        int code = (uint16_t) status;
        switch (code) {
            case 400: msg = "The request was not accepted."; break;
            case 401: msg = "This device is not signed in. Link it again."; break;
            case 403: msg = "You do not have access to this computer."; break;
            case 404: msg = "The computer was not found."; break;
            case 409: msg = "The computer is busy with another session."; break;
            case 410: msg = "The request has expired."; break;
            case 422: msg = "The password is incorrect."; break;
            case 429: msg = "Too many attempts. Try again later."; break;
            default:
                if (code >= 500) msg = "The server is unavailable. Try again later.";
                else { snprintf(fallback, sizeof fallback, "The request failed (HTTP %d).", code); msg = fallback; }
        }
    }
    RustBuffer r = ret_str(msg);
    cJSON_Delete(root); free(body);
    return r;
}

/* ---------------------------------------------------------------- device keys */

static unsigned char *b64dec(const char *s, int *outLen) {
    size_t n = strlen(s);
    unsigned char *r = malloc(n + 4);
    int len = EVP_DecodeBlock(r, (const unsigned char *) s, (int) n);
    if (len < 0) { free(r); return NULL; }
    if (n >= 1 && s[n - 1] == '=') len--;
    if (n >= 2 && s[n - 2] == '=') len--;
    *outLen = len;
    return r;
}

static char *b64enc(const unsigned char *p, int n) {
    char *r = malloc(4 * ((n + 2) / 3) + 1);
    EVP_EncodeBlock((unsigned char *) r, p, n);
    return r;
}

/* An X25519 key from the base64 of its 32 raw bytes (private or public), or NULL. */
static EVP_PKEY *x25519_key(RustBuffer b, int private) {
    char *s = arg_str(b);
    int n = 0;
    unsigned char *raw = b64dec(s, &n);
    free(s);
    EVP_PKEY *key = !raw || n != 32 ? NULL : private ? EVP_PKEY_new_raw_private_key(EVP_PKEY_X25519, NULL, raw, 32)
                                                     : EVP_PKEY_new_raw_public_key(EVP_PKEY_X25519, NULL, raw, 32);
    free(raw);
    return key;
}

static RustBuffer public_key(EVP_PKEY *key) {
    unsigned char pub[32];
    size_t len = sizeof pub;
    EVP_PKEY_get_raw_public_key(key, pub, &len);
    char *text = b64enc(pub, (int) len);
    RustBuffer r = ret_str(text);
    free(text);
    return r;
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_device_public_key(RustBuffer private_key, RustCallStatus *st) {
    EVP_PKEY *key = x25519_key(private_key, 1);
    if (!key) return fail(st, "The device key is not valid.");
    RustBuffer r = public_key(key);
    EVP_PKEY_free(key);
    return r;
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_func_generate_device_identity(RustCallStatus *st) {
    EVP_PKEY *key = NULL;
    EVP_PKEY_CTX *ctx = EVP_PKEY_CTX_new_id(EVP_PKEY_X25519, NULL);
    int made = ctx && EVP_PKEY_keygen_init(ctx) > 0 && EVP_PKEY_keygen(ctx, &key) > 0;
    EVP_PKEY_CTX_free(ctx);
    if (!made) return fail(st, "No device key could be made.");
    unsigned char raw[32];
    size_t len = sizeof raw;
    EVP_PKEY_get_raw_private_key(key, raw, &len);
    EVP_PKEY_free(key);
    char *text = b64enc(raw, (int) len);
    RustBuffer r = ret_str(text);
    free(text);
    return r;
}

/* MobileSessionCrypto: new(session id, X25519 private key, is host); local_public_key() is the
 * base64 public key, which the app adds as "public_key" to its keys message;
 * install_authenticated_peer_key(base64) takes the other end's key from its proof-checked keys
 * message; verification_code() is the code both ends show: the first 4 bytes of
 * SHA-256("tormevex sas v1|" + session id + "|" + X25519 shared secret), big-endian, mod 1000000,
 * as six digits. The role does not enter it, so both ends get the same code. */
typedef struct Crypto { char *id; EVP_PKEY *key; uint8_t shared[32]; int ready; } Crypto;

void *uniffi_tormevex_mobile_ffi_fn_constructor_mobilesessioncrypto_new(RustBuffer session_id, RustBuffer local_private_key, int8_t is_host, RustCallStatus *st) {
    (void) is_host;
    EVP_PKEY *key = x25519_key(local_private_key, 1);
    if (!key) { fail(st, "The device key is not valid."); return NULL; }
    Crypto *c = calloc(1, sizeof *c);
    c->id = arg_str(session_id);
    c->key = key;
    return c;
}

void uniffi_tormevex_mobile_ffi_fn_free_mobilesessioncrypto(void *ptr, RustCallStatus *st) {
    (void) st;
    Crypto *c = ptr;
    EVP_PKEY_free(c->key);
    free(c->id);
    free(c);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_local_public_key(void *ptr, RustCallStatus *st) {
    (void) st;
    return public_key(((Crypto *) ptr)->key);
}

void uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_install_authenticated_peer_key(void *ptr, RustBuffer peer_public_key, RustCallStatus *st) {
    Crypto *c = ptr;
    EVP_PKEY *peer = x25519_key(peer_public_key, 0);
    EVP_PKEY_CTX *x = peer ? EVP_PKEY_CTX_new(c->key, NULL) : NULL;
    size_t n = sizeof c->shared;
    if (!x || EVP_PKEY_derive_init(x) <= 0 || EVP_PKEY_derive_set_peer(x, peer) <= 0 || EVP_PKEY_derive(x, c->shared, &n) <= 0) {
        fail(st, "The peer key is not valid.");
    } else {
        c->ready = 1;
    }
    EVP_PKEY_CTX_free(x);
    EVP_PKEY_free(peer);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilesessioncrypto_verification_code(void *ptr, RustCallStatus *st) {
    Crypto *c = ptr;
    if (!c->ready) return fail(st, "The peer key is not installed.");
    size_t n = strlen(c->id);
    uint8_t *text = malloc(17 + n + sizeof c->shared), digest[32];
    memcpy(text, "tormevex sas v1|", 16);
    memcpy(text + 16, c->id, n);
    text[16 + n] = '|';
    memcpy(text + 17 + n, c->shared, sizeof c->shared);
    SHA256(text, 17 + n + sizeof c->shared, digest);
    free(text);
    uint32_t v = (uint32_t) digest[0] << 24 | (uint32_t) digest[1] << 16 | (uint32_t) digest[2] << 8 | digest[3];
    char code[7];
    snprintf(code, sizeof code, "%06u", (unsigned) (v % 1000000u));
    return ret_str(code);
}

/* ---------------------------------------------------------------- session crypto */

static void hmac(const uint8_t *key, size_t klen, const void *data, size_t dlen, uint8_t out[32]) {
    unsigned int n = 32;
    HMAC(EVP_sha256(), key, (int) klen, data, dlen, out, &n);
}

static void derive_key(const char *secret, const char *session_id, uint8_t key[32]) {
    static const char info[] = "tormevex relay v1";
    uint8_t prk[32], block[sizeof info];
    hmac((const uint8_t *) session_id, strlen(session_id), secret, strlen(secret), prk);
    memcpy(block, info, sizeof info - 1);
    block[sizeof info - 1] = 1;
    hmac(prk, 32, block, sizeof info, key);
}

typedef struct Session {
    pthread_mutex_t lock;
    char *id, *host, *device_id, *role, *mode;
    int port, quality, host_key, can_control;
    int dir;                       /* 0 viewer (sends viewer to host), 1 host */
    uint8_t key[32];
    uint64_t counter;
    uint32_t ping_seq;
    int video_seen;
    uint64_t video_bytes;
    struct timespec created, first_video;
} Session;

/* proof(label) as in the format notes: hex of the first 16 bytes of HMAC(K, label). */
static void proof(const Session *s, const char *what, char out[33]) {
    char label[512];
    snprintf(label, sizeof label, "%s|%s|%s", what, s->role, s->id);
    uint8_t mac[32];
    hmac(s->key, 32, label, strlen(label), mac);
    hex(mac, 16, out);
}

static void fingerprint(const Session *s, char out[33]) {
    uint8_t d[32];
    SHA256(s->key, 32, d);
    hex(d, 16, out);
}

/* Fills id, secret-derived key and relay from a session JSON object. NULL when complete. */
static const char *session_init(Session *s, const cJSON *o, const char *id, const char *role) {
    const char *secret = jstr(o, "secret");
    const cJSON *relay = cJSON_GetObjectItemCaseSensitive(o, "relay");
    const char *host = cJSON_IsObject(relay) ? jstr(relay, "host") : NULL;
    const cJSON *port = cJSON_IsObject(relay) ? cJSON_GetObjectItemCaseSensitive(relay, "port") : NULL;
    if (!id || !secret || !host || !cJSON_IsNumber(port)) return "The session is missing its relay details.";
    pthread_mutex_init(&s->lock, NULL);
    s->id = strdup(id);
    s->host = strdup(host);
    s->port = port->valueint;
    s->role = strdup(role);
    s->dir = strcmp(role, "host") == 0;
    derive_key(secret, id, s->key);
    clock_gettime(CLOCK_MONOTONIC, &s->created);
    return NULL;
}

static void session_free(Session *s) {
    free(s->id); free(s->host); free(s->device_id); free(s->role); free(s->mode);
    pthread_mutex_destroy(&s->lock);
    free(s);
}

static RustBuffer hello(Session *s) {
    char p[33], line[600];
    proof(s, "hello", p);
    snprintf(line, sizeof line, "TRX1 %s %s %s\n", s->role, s->id, p);
    return ret_str(line);
}

static RustBuffer endpoint(Session *s) {
    Out o = {0};
    out_str(&o, s->host);
    out_str(&o, s->id);
    out_str(&o, s->role);
    out_u32(&o, (uint32_t) s->port);
    return out_finish(&o);
}

static cJSON *message(Session *s, const char *type) {
    cJSON *m = cJSON_CreateObject();
    cJSON_AddStringToObject(m, "type", type);
    cJSON_AddStringToObject(m, "role", s->role);
    cJSON_AddStringToObject(m, "session_id", s->id);
    return m;
}

static RustBuffer ret_json(cJSON *m) { char *t = json_print(m); RustBuffer r = ret_str(t); free(t); return r; }

static RustBuffer auth_message(Session *s) {
    char p[33];
    proof(s, "auth", p);
    cJSON *m = message(s, "auth");
    cJSON_AddStringToObject(m, "device_id", s->device_id ? s->device_id : "");
    cJSON_AddStringToObject(m, "proof", p);
    if (s->dir) cJSON_AddNumberToObject(m, "host_key", s->host_key);
    return ret_json(m);
}

static RustBuffer request_message(Session *s) {
    cJSON *m = message(s, "request");
    cJSON_AddStringToObject(m, "device_id", s->device_id ? s->device_id : "");
    if (!s->dir) {
        if (s->mode) cJSON_AddStringToObject(m, "mode", s->mode); else cJSON_AddNullToObject(m, "mode");
        cJSON_AddNumberToObject(m, "quality", s->quality);
    }
    return ret_json(m);
}

static RustBuffer keys_message(Session *s) {
    char f[33];
    fingerprint(s, f);
    cJSON *m = message(s, "keys");
    cJSON_AddStringToObject(m, "fingerprint", f);
    return ret_json(m);
}

static RustBuffer ping_message(Session *s) {
    pthread_mutex_lock(&s->lock);
    uint32_t seq = ++s->ping_seq;
    pthread_mutex_unlock(&s->lock);
    cJSON *m = message(s, "ping");
    cJSON_AddNumberToObject(m, "seq", seq);
    return ret_json(m);
}

static RustBuffer receive_signal(Session *s, RustBuffer msg) {
    char *text = arg_str(msg);
    cJSON *m = cJSON_Parse(text);
    free(text);
    const char *type = m ? jstr(m, "type") : NULL, *sid = m ? jstr(m, "session_id") : NULL;
    const char *role = m ? jstr(m, "role") : NULL;
    const char *peer = s->dir ? "viewer" : "host";
    const char *result = "";
    if (type && sid && strcmp(sid, s->id) == 0) {
        if (strcmp(type, "control") == 0 && !s->dir) {
            const cJSON *a = cJSON_GetObjectItemCaseSensitive(m, "allowed");
            pthread_mutex_lock(&s->lock);
            s->can_control = cJSON_IsTrue(a);
            pthread_mutex_unlock(&s->lock);
            result = "control";
        } else if (role && strcmp(role, peer) == 0) {
            if (strcmp(type, "auth") == 0) {
                /* The peer's proof is made with its own role. */
                Session other = *s;
                char p[33];
                other.role = (char *) peer;
                proof(&other, "auth", p);
                const char *got = jstr(m, "proof");
                if (got && strcmp(got, p) == 0) result = "auth";
            } else if (strcmp(type, "keys") == 0) {
                char f[33];
                fingerprint(s, f);
                const char *got = jstr(m, "fingerprint");
                if (got && strcmp(got, f) == 0) result = "keys";
            } else if (strcmp(type, "request") == 0 || strcmp(type, "ping") == 0) {
                result = type;
            }
        }
    }
    RustBuffer r = ret_str(result);
    cJSON_Delete(m);
    return r;
}

#define PACKET_MAGIC 0x54
#define PACKET_MAX (16u << 20)

/* Length-prefixed encrypted packet, as in the format notes. */
static RustBuffer seal(Session *s, uint8_t kind, const uint8_t *payload, size_t n) {
    pthread_mutex_lock(&s->lock);
    uint64_t counter = s->counter++;
    pthread_mutex_unlock(&s->lock);
    size_t body = 10 + 1 + n + 16;
    uint8_t *out = malloc(4 + body), *h = out + 4, nonce[12] = {0};
    out[0] = body >> 24; out[1] = body >> 16; out[2] = body >> 8; out[3] = body;
    h[0] = PACKET_MAGIC;
    h[1] = (uint8_t) s->dir;
    for (int k = 0; k < 8; k++) h[2 + k] = (uint8_t) (counter >> (56 - 8 * k));
    nonce[0] = h[1];
    memcpy(nonce + 4, h + 2, 8);
    EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
    int len = 0;
    EVP_EncryptInit_ex(c, EVP_aes_256_gcm(), NULL, s->key, nonce);
    EVP_EncryptUpdate(c, NULL, &len, h, 10);
    EVP_EncryptUpdate(c, h + 10, &len, &kind, 1);
    if (n) EVP_EncryptUpdate(c, h + 11, &len, payload, (int) n);
    EVP_EncryptFinal_ex(c, h + 11 + n, &len);
    EVP_CIPHER_CTX_ctrl(c, EVP_CTRL_GCM_GET_TAG, 16, h + 11 + n);
    EVP_CIPHER_CTX_free(c);
    RustBuffer r = ret_bytes(out, 4 + body);
    free(out);
    return r;
}

/* Option<Packet>: none for anything that is not a packet of the other side. */
static RustBuffer open_packet(Session *s, RustBuffer msg, int count_video) {
    size_t n;
    uint8_t *p = arg_bytes(msg, &n), *h = p;
    if (n >= 4 && h[0] != PACKET_MAGIC) {
        uint32_t len = ((uint32_t) h[0] << 24) | ((uint32_t) h[1] << 16) | ((uint32_t) h[2] << 8) | h[3];
        if (len == n - 4) { h += 4; n -= 4; }
    }
    Out o = {0};
    if (n < 10 + 1 + 16 || n > PACKET_MAX || h[0] != PACKET_MAGIC || h[1] != (uint8_t) !s->dir) {
        out_u8(&o, 0);
        free(p);
        return out_finish(&o);
    }
    size_t clen = n - 10 - 16;
    uint8_t nonce[12] = {0}, *plain = malloc(clen);
    nonce[0] = h[1];
    memcpy(nonce + 4, h + 2, 8);
    EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
    int len = 0, ok;
    EVP_DecryptInit_ex(c, EVP_aes_256_gcm(), NULL, s->key, nonce);
    EVP_DecryptUpdate(c, NULL, &len, h, 10);
    EVP_DecryptUpdate(c, plain, &len, h + 10, (int) clen);
    EVP_CIPHER_CTX_ctrl(c, EVP_CTRL_GCM_SET_TAG, 16, h + 10 + clen);
    ok = EVP_DecryptFinal_ex(c, plain + len, &len) > 0;
    EVP_CIPHER_CTX_free(c);
    if (!ok) {
        out_u8(&o, 0);
    } else {
        out_u8(&o, 1);
        out_u8(&o, plain[0]);
        out_bytes(&o, plain + 1, clen - 1);
        if (count_video && plain[0] == 1) {
            pthread_mutex_lock(&s->lock);
            if (!s->video_seen) { s->video_seen = 1; clock_gettime(CLOCK_MONOTONIC, &s->first_video); }
            s->video_bytes += clen - 1;
            pthread_mutex_unlock(&s->lock);
        }
    }
    free(plain); free(p);
    return out_finish(&o);
}

/* ---------------------------------------------------------------- viewer */

void *uniffi_tormevex_mobile_ffi_fn_constructor_mobileviewer_new(RustBuffer session_json, RustBuffer device_id, RustBuffer kind, int32_t quality, RustCallStatus *st) {
    char *json = arg_opt_str(session_json), *dev = arg_opt_str(device_id), *mode = arg_opt_str(kind);
    cJSON *root = json ? cJSON_Parse(json) : NULL;
    free(json);
    Session *s = calloc(1, sizeof *s);
    const char *why = "The session is not valid.";
    if (cJSON_IsObject(root)) {
        const cJSON *o = session_obj(root);
        why = session_init(s, o, jstr(o, "id"), "viewer");
        if (!why) {
            const cJSON *cc = cJSON_GetObjectItemCaseSensitive(o, "can_control");
            s->can_control = cJSON_IsBool(cc) ? cJSON_IsTrue(cc) : 1;
        }
    }
    cJSON_Delete(root);
    if (why) { free(s); free(dev); free(mode); fail(st, why); return NULL; }
    s->device_id = dev;
    s->mode = mode;
    s->quality = quality;
    return s;
}

void *uniffi_tormevex_mobile_ffi_fn_clone_mobileviewer(void *ptr, RustCallStatus *st) { (void) st; return ptr; }
void uniffi_tormevex_mobile_ffi_fn_free_mobileviewer(void *ptr, RustCallStatus *st) { (void) st; session_free(ptr); }

int8_t uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_can_control(void *ptr, RustCallStatus *st) {
    (void) st;
    Session *s = ptr;
    pthread_mutex_lock(&s->lock);
    int r = s->can_control;
    pthread_mutex_unlock(&s->lock);
    return (int8_t) r;
}

void uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_set_control_allowed(void *ptr, int8_t allowed, RustCallStatus *st) {
    (void) st;
    Session *s = ptr;
    pthread_mutex_lock(&s->lock);
    s->can_control = allowed != 0;
    pthread_mutex_unlock(&s->lock);
}

void uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_refresh_session(void *ptr, RustBuffer session_json, RustCallStatus *st) {
    Session *s = ptr;
    char *json = arg_str(session_json);
    cJSON *root = cJSON_Parse(json);
    free(json);
    const cJSON *o = cJSON_IsObject(root) ? session_obj(root) : NULL;
    const char *id = o ? jstr(o, "id") : NULL;
    if (!id || strcmp(id, s->id) != 0) { cJSON_Delete(root); fail(st, "The session does not match this connection."); return; }
    const cJSON *cc = cJSON_GetObjectItemCaseSensitive(o, "can_control");
    if (cJSON_IsBool(cc)) {
        pthread_mutex_lock(&s->lock);
        s->can_control = cJSON_IsTrue(cc);
        pthread_mutex_unlock(&s->lock);
    }
    cJSON_Delete(root);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_relay_hello(void *ptr, RustCallStatus *st) { (void) st; return hello(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_endpoint(void *ptr, RustCallStatus *st) { (void) st; return endpoint(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_auth_message(void *ptr, RustCallStatus *st) { (void) st; return auth_message(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_request_message(void *ptr, RustCallStatus *st) { (void) st; return request_message(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_keys_message(void *ptr, RustCallStatus *st) { (void) st; return keys_message(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_ping_message(void *ptr, RustCallStatus *st) { (void) st; return ping_message(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_receive_signal(void *ptr, RustBuffer message, RustCallStatus *st) { (void) st; return receive_signal(ptr, message); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_receive_packet(void *ptr, RustBuffer message, RustCallStatus *st) { (void) st; return open_packet(ptr, message, 1); }

RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_encrypt_packet(void *ptr, int8_t channel, RustBuffer plaintext, RustCallStatus *st) {
    (void) st;
    size_t n;
    uint8_t *p = arg_bytes(plaintext, &n);
    RustBuffer r = seal(ptr, (uint8_t) channel, p, n);
    free(p);
    return r;
}

/* InputAction (enum, i32 tag from 1): 1 Text(text), 2 Key(code, down), 3 KeyCombo(modifier, key),
 * 4 MouseMove(x, y), 5 MouseButton(x, y, button u8, action u8), 6 Scroll(x, y, delta). */
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_encrypt_input(void *ptr, RustBuffer command, RustCallStatus *st) {
    Session *s = ptr;
    In in = {command.data, command.len, 0, 0};
    cJSON *m = cJSON_CreateObject();
    uint32_t tag = in_u32(&in);
    char *a = NULL, *b = NULL;
    double x, y;
    switch (tag) {
        case 1: a = in_str(&in); cJSON_AddStringToObject(m, "type", "text"); cJSON_AddStringToObject(m, "text", a); break;
        case 2: a = in_str(&in); cJSON_AddStringToObject(m, "type", "key"); cJSON_AddStringToObject(m, "code", a);
                cJSON_AddBoolToObject(m, "down", in_u8(&in) != 0); break;
        case 3: a = in_str(&in); b = in_str(&in); cJSON_AddStringToObject(m, "type", "key_combo");
                cJSON_AddStringToObject(m, "modifier", a); cJSON_AddStringToObject(m, "key", b); break;
        case 4: x = in_f64(&in); y = in_f64(&in); cJSON_AddStringToObject(m, "type", "mouse_move");
                cJSON_AddNumberToObject(m, "x", x); cJSON_AddNumberToObject(m, "y", y); break;
        case 5: x = in_f64(&in); y = in_f64(&in); cJSON_AddStringToObject(m, "type", "mouse_button");
                cJSON_AddNumberToObject(m, "x", x); cJSON_AddNumberToObject(m, "y", y);
                cJSON_AddNumberToObject(m, "button", in_u8(&in)); cJSON_AddNumberToObject(m, "action", in_u8(&in)); break;
        case 6: {
            x = in_f64(&in); y = in_f64(&in);
            double d = in_f64(&in);
            if (d > 1200) d = 1200;
            if (d < -1200) d = -1200;
            cJSON_AddStringToObject(m, "type", "scroll");
            cJSON_AddNumberToObject(m, "x", x); cJSON_AddNumberToObject(m, "y", y); cJSON_AddNumberToObject(m, "delta", d);
            break;
        }
        default: in.bad = 1;
    }
    int bad = in.bad || in.pos != in.len;
    free(a); free(b);
    rb_drop(command);
    if (bad) { cJSON_Delete(m); return fail(st, "The input action is not valid."); }
    if (!uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_can_control(s, st)) {
        cJSON_Delete(m);
        return fail(st, "Control is not allowed in this session.");
    }
    char *text = json_print(m);
    RustBuffer r = seal(s, 2, (const uint8_t *) text, strlen(text));
    free(text);
    return r;
}

/* VideoReport: received (bool), ms from the viewer's creation to the first video packet (-1
 * when none yet), video bytes received (i64). */
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobileviewer_first_video_report(void *ptr, RustCallStatus *st) {
    (void) st;
    Session *s = ptr;
    pthread_mutex_lock(&s->lock);
    int seen = s->video_seen;
    int64_t ms = seen ? (int64_t) (s->first_video.tv_sec - s->created.tv_sec) * 1000
                        + (s->first_video.tv_nsec - s->created.tv_nsec) / 1000000 : -1;
    uint64_t bytes = s->video_bytes;
    pthread_mutex_unlock(&s->lock);
    Out o = {0};
    out_u8(&o, (uint8_t) seen);
    out_u64(&o, (uint64_t) ms);
    out_u64(&o, bytes);
    return out_finish(&o);
}

/* ---------------------------------------------------------------- host */

void *uniffi_tormevex_mobile_ffi_fn_constructor_mobilehost_new(RustBuffer acceptance, RustBuffer session_id, RustBuffer host_id, int32_t host_key, RustCallStatus *st) {
    char *json = arg_str(acceptance), *sid = arg_str(session_id), *hid = arg_str(host_id);
    cJSON *root = cJSON_Parse(json);
    free(json);
    Session *s = calloc(1, sizeof *s);
    const char *why = cJSON_IsObject(root) ? session_init(s, root, sid, "host") : "The server response is not valid.";
    cJSON_Delete(root);
    free(sid);
    if (why) { free(s); free(hid); fail(st, why); return NULL; }
    s->device_id = hid;
    s->host_key = host_key;
    return s;
}

void *uniffi_tormevex_mobile_ffi_fn_clone_mobilehost(void *ptr, RustCallStatus *st) { (void) st; return ptr; }
void uniffi_tormevex_mobile_ffi_fn_free_mobilehost(void *ptr, RustCallStatus *st) { (void) st; session_free(ptr); }

RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilehost_relay_hello(void *ptr, RustCallStatus *st) { (void) st; return hello(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilehost_endpoint(void *ptr, RustCallStatus *st) { (void) st; return endpoint(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilehost_auth_message(void *ptr, RustCallStatus *st) { (void) st; return auth_message(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilehost_request_message(void *ptr, RustCallStatus *st) { (void) st; return request_message(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilehost_keys_message(void *ptr, RustCallStatus *st) { (void) st; return keys_message(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilehost_ping_message(void *ptr, RustCallStatus *st) { (void) st; return ping_message(ptr); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilehost_receive_signal(void *ptr, RustBuffer message, RustCallStatus *st) { (void) st; return receive_signal(ptr, message); }
RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilehost_receive_packet(void *ptr, RustBuffer message, RustCallStatus *st) { (void) st; return open_packet(ptr, message, 0); }

RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilehost_encrypt_packet(void *ptr, int8_t channel, RustBuffer plaintext, RustCallStatus *st) {
    (void) st;
    size_t n;
    uint8_t *p = arg_bytes(plaintext, &n);
    RustBuffer r = seal(ptr, (uint8_t) channel, p, n);
    free(p);
    return r;
}

/* ---------------------------------------------------------------- video */

#define KEY_INTERVAL 10

typedef struct Encoder {
    pthread_mutex_t lock;
    uint8_t *prev;
    uint32_t width, height, seq;
} Encoder;

typedef struct Decoder {
    pthread_mutex_t lock;
    uint8_t *prev;
    uint32_t width, height, seq, floor;
} Decoder;

static void put32(uint8_t *p, uint32_t v) { p[0] = v >> 24; p[1] = v >> 16; p[2] = v >> 8; p[3] = v; }
static uint32_t get32(const uint8_t *p) { return ((uint32_t) p[0] << 24) | ((uint32_t) p[1] << 16) | ((uint32_t) p[2] << 8) | p[3]; }

/* "TVF1" frame of already XOR-ed or plain RGBA. NULL on failure. */
static uint8_t *frame_pack(uint8_t type, uint32_t w, uint32_t h, uint32_t seq, const uint8_t *data, size_t n, size_t *outLen) {
    uLongf clen = compressBound(n);
    uint8_t *out = malloc(17 + clen);
    memcpy(out, "TVF1", 4);
    out[4] = type;
    put32(out + 5, w); put32(out + 9, h); put32(out + 13, seq);
    if (compress2(out + 17, &clen, data, n, Z_BEST_SPEED) != Z_OK) { free(out); return NULL; }
    *outLen = 17 + clen;
    return out;
}

void *uniffi_tormevex_mobile_ffi_fn_constructor_mobilescreenencoder_new(RustCallStatus *st) {
    (void) st;
    Encoder *e = calloc(1, sizeof *e);
    pthread_mutex_init(&e->lock, NULL);
    return e;
}
void *uniffi_tormevex_mobile_ffi_fn_clone_mobilescreenencoder(void *ptr, RustCallStatus *st) { (void) st; return ptr; }
void uniffi_tormevex_mobile_ffi_fn_free_mobilescreenencoder(void *ptr, RustCallStatus *st) {
    (void) st;
    Encoder *e = ptr;
    free(e->prev);
    pthread_mutex_destroy(&e->lock);
    free(e);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilescreenencoder_encode(void *ptr, int32_t width, int32_t height, RustBuffer rgba, RustCallStatus *st) {
    Encoder *e = ptr;
    size_t n;
    uint8_t *px = arg_bytes(rgba, &n);
    if (width < 1 || height < 1 || width > 8192 || height > 8192 || n != (size_t) width * height * 4) {
        free(px);
        return fail(st, "The frame size does not match its pixels.");
    }
    pthread_mutex_lock(&e->lock);
    uint32_t seq = ++e->seq;
    int key = !e->prev || e->width != (uint32_t) width || e->height != (uint32_t) height || seq % KEY_INTERVAL == 1;
    uint8_t *data = px;
    if (!key) {
        data = malloc(n);
        for (size_t k = 0; k < n; k++) data[k] = px[k] ^ e->prev[k];
    }
    size_t len = 0;
    uint8_t *frame = frame_pack(key ? 1 : 2, (uint32_t) width, (uint32_t) height, seq, data, n, &len);
    if (data != px) free(data);
    free(e->prev);
    e->prev = px;
    e->width = (uint32_t) width;
    e->height = (uint32_t) height;
    pthread_mutex_unlock(&e->lock);
    if (!frame) return fail(st, "The frame could not be compressed.");
    RustBuffer r = ret_bytes(frame, len);
    free(frame);
    return r;
}

void *uniffi_tormevex_mobile_ffi_fn_constructor_mobilevideodecoder_new(RustCallStatus *st) {
    (void) st;
    Decoder *d = calloc(1, sizeof *d);
    pthread_mutex_init(&d->lock, NULL);
    return d;
}
void *uniffi_tormevex_mobile_ffi_fn_clone_mobilevideodecoder(void *ptr, RustCallStatus *st) { (void) st; return ptr; }
void uniffi_tormevex_mobile_ffi_fn_free_mobilevideodecoder(void *ptr, RustCallStatus *st) {
    (void) st;
    Decoder *d = ptr;
    free(d->prev);
    pthread_mutex_destroy(&d->lock);
    free(d);
}

/* reset(Option<u32> floor): drops the previous frame; frames below the floor are skipped. */
void uniffi_tormevex_mobile_ffi_fn_method_mobilevideodecoder_reset(void *ptr, RustBuffer codec, RustCallStatus *st) {
    (void) st;
    Decoder *d = ptr;
    In in = {codec.data, codec.len, 0, 0};
    uint32_t floor = in_u8(&in) ? in_u32(&in) : 0;
    rb_drop(codec);
    pthread_mutex_lock(&d->lock);
    free(d->prev);
    d->prev = NULL;
    d->seq = 0;
    d->floor = floor;
    pthread_mutex_unlock(&d->lock);
}

/* DecodedFrame: Option<VideoFrame{width u32, height u32, rgba bytes, sequence u32}>, needsKeyframe bool. */
static RustBuffer decoded(const uint8_t *rgba, uint32_t w, uint32_t h, uint32_t seq, int needsKey) {
    Out o = {0};
    if (rgba) {
        out_u8(&o, 1);
        out_u32(&o, w); out_u32(&o, h);
        out_bytes(&o, rgba, (size_t) w * h * 4);
        out_u32(&o, seq);
    } else out_u8(&o, 0);
    out_u8(&o, (uint8_t) needsKey);
    return out_finish(&o);
}

RustBuffer uniffi_tormevex_mobile_ffi_fn_method_mobilevideodecoder_decode(void *ptr, RustBuffer frame_data, RustCallStatus *st) {
    Decoder *d = ptr;
    size_t n;
    uint8_t *p = arg_bytes(frame_data, &n);
    if (n >= 4 && memcmp(p, "RVFF", 4) == 0) { free(p); return decoded(NULL, 0, 0, 0, 0); }
    if (n < 17 || memcmp(p, "TVF1", 4) != 0 || (p[4] != 1 && p[4] != 2)) { free(p); return fail(st, "The video data is not valid."); }
    uint32_t w = get32(p + 5), h = get32(p + 9), seq = get32(p + 13);
    if (w < 1 || h < 1 || w > 8192 || h > 8192) { free(p); return fail(st, "The video size is not valid."); }
    size_t size = (size_t) w * h * 4;
    pthread_mutex_lock(&d->lock);
    RustBuffer r;
    if (seq < d->floor) {
        r = decoded(NULL, 0, 0, 0, 0);
    } else if (p[4] == 2 && (!d->prev || d->width != w || d->height != h || seq != d->seq + 1)) {
        r = decoded(NULL, 0, 0, 0, 1);
    } else {
        uint8_t *px = malloc(size);
        uLongf len = size;
        if (uncompress(px, &len, p + 17, n - 17) != Z_OK || len != size) {
            free(px);
            r = fail(st, "The video data could not be inflated.");
        } else {
            if (p[4] == 2) for (size_t k = 0; k < size; k++) px[k] ^= d->prev[k];
            free(d->prev);
            d->prev = px;
            d->width = w; d->height = h; d->seq = seq;
            r = decoded(px, w, h, seq, 0);
        }
    }
    pthread_mutex_unlock(&d->lock);
    free(p);
    return r;
}

/* A 64x64 key frame shown while the real picture starts: a blue gradient, grey when the screen
 * is secure (seed non-zero). */
RustBuffer uniffi_tormevex_mobile_ffi_fn_func_mobile_host_thumbnail(int8_t seed, RustCallStatus *st) {
    enum { W = 64, H = 64 };
    uint8_t *px = malloc(W * H * 4);
    for (int y = 0; y < H; y++)
        for (int x = 0; x < W; x++) {
            uint8_t *q = px + (y * W + x) * 4;
            uint8_t v = (uint8_t) (96 + (x + y) * 159 / (W + H - 2));
            q[0] = seed ? v : 32; q[1] = seed ? v : (uint8_t) (v / 2); q[2] = v; q[3] = 255;
        }
    size_t len = 0;
    uint8_t *frame = frame_pack(1, W, H, 1, px, W * H * 4, &len);
    free(px);
    if (!frame) return fail(st, "The thumbnail could not be made.");
    RustBuffer r = ret_bytes(frame, len);
    free(frame);
    return r;
}

/* ---------------------------------------------------------------- checksums (binding contract data) */

int16_t uniffi_tormevex_mobile_ffi_checksum_func_accept_host_request(void) { return 10893; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_activate_relay_session_request(void) { return 10882; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_api_error_message(void) { return 29488; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_authorize_password_requests(void) { return 8967; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_authorize_session_request(void) { return 16959; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_core_version(void) { return 31938; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_device_pairing_code_request(void) { return 19956; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_device_profile_request(void) { return 12875; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_device_public_key(void) { return -23975; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_device_statuses_request(void) { return -7044; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_end_host_request(void) { return 1309; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_end_session_request(void) { return -14740; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_generate_device_identity(void) { return -10060; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_heartbeat_request(void) { return -18594; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_incoming_sessions_request(void) { return 29149; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_mobile_host_thumbnail(void) { return -26883; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_normalize_computer_id(void) { return -12799; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_parse_device_pairing_code(void) { return 11555; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_parse_device_profile(void) { return 17900; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_parse_device_statuses(void) { return -1367; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_parse_incoming_sessions(void) { return 17573; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_parse_registration(void) { return -28566; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_parse_session(void) { return 2498; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_poll_session_request(void) { return 13930; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_registration_request(void) { return -22796; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_reject_host_request(void) { return 27728; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_session_plan_limit_warning(void) { return -17740; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_start_session_request(void) { return -8510; }
int16_t uniffi_tormevex_mobile_ffi_checksum_func_wake_device_request(void) { return 16933; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_auth_message(void) { return -4830; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_encrypt_packet(void) { return 16755; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_endpoint(void) { return -3557; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_keys_message(void) { return 589; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_ping_message(void) { return -31823; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_receive_packet(void) { return -31786; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_receive_signal(void) { return -32463; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_relay_hello(void) { return -10411; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilehost_request_message(void) { return -1010; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilescreenencoder_encode(void) { return -30059; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_decrypt(void) { return 18323; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_encrypt(void) { return 13561; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_install_authenticated_peer_key(void) { return 25480; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_local_public_key(void) { return -31273; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilesessioncrypto_verification_code(void) { return 17695; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilevideodecoder_decode(void) { return -6593; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobilevideodecoder_reset(void) { return 2205; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_auth_message(void) { return -31360; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_can_control(void) { return -26388; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_encrypt_input(void) { return 21116; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_encrypt_packet(void) { return -24242; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_endpoint(void) { return 25031; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_first_video_report(void) { return 1128; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_keys_message(void) { return 8736; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_ping_message(void) { return 7228; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_receive_packet(void) { return -11657; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_receive_signal(void) { return -979; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_refresh_session(void) { return 4677; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_relay_hello(void) { return 9207; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_request_message(void) { return -8753; }
int16_t uniffi_tormevex_mobile_ffi_checksum_method_mobileviewer_set_control_allowed(void) { return 11965; }
int16_t uniffi_tormevex_mobile_ffi_checksum_constructor_mobilehost_new(void) { return 22131; }
int16_t uniffi_tormevex_mobile_ffi_checksum_constructor_mobilescreenencoder_new(void) { return -22397; }
int16_t uniffi_tormevex_mobile_ffi_checksum_constructor_mobilesessioncrypto_new(void) { return 1793; }
int16_t uniffi_tormevex_mobile_ffi_checksum_constructor_mobilevideodecoder_new(void) { return -10068; }
int16_t uniffi_tormevex_mobile_ffi_checksum_constructor_mobileviewer_new(void) { return 13089; }

package com.tormevex.core

import ffi.ApiRequest
import ffi.DevicePairingCode
import ffi.SessionInfo

// The bindings' top-level functions as Kotlin callers import them, some under the names those
// callers use; each hands on to TormevexMobileFfiKt.

fun libraryName(): String = TormevexMobileFfiKt.libraryName()

fun checkCallStatus(errorHandler: CallErrorHandler, status: UniffiRustCallStatus) =
    TormevexMobileFfiKt.checkCallStatus(errorHandler, status)

/**
 * The cast is unchecked: a wrong element type surfaces only when an element is used.
 */
@Suppress("UNCHECKED_CAST")
fun authorizePasswordRequests(session: String, password: String): List<ApiRequest> =
    TormevexMobileFfiKt.authorizePasswordRequests(session, password) as List<ApiRequest>

fun parseSession(json: String): SessionInfo = TormevexMobileFfiKt.parseSession(json)

/**
 * This uses the same parser as parseSession, so a request status comes back as a SessionInfo.
 */
fun parseRequestStatus(json: String): SessionInfo = TormevexMobileFfiKt.parseSession(json)

fun devicePublicKey(privateKey: String): String = TormevexMobileFfiKt.devicePublicKey(privateKey)

fun heartbeatRequest(publicKey: String): ApiRequest = TormevexMobileFfiKt.heartbeatRequest(publicKey)

fun wakeDeviceRequest(computerId: String): ApiRequest = TormevexMobileFfiKt.wakeDeviceRequest(computerId)

fun deviceProfileRequest(): ApiRequest = TormevexMobileFfiKt.deviceProfileRequest()

fun devicePairingCodeRequest(regenerate: Boolean): ApiRequest = TormevexMobileFfiKt.devicePairingCodeRequest(regenerate)

/**
 * Forwards to parseDevicePairingCode; only the name differs.
 */
fun parseLinkingCode(json: String): DevicePairingCode = TormevexMobileFfiKt.parseDevicePairingCode(json)

/**
 * Forwards to pollSessionRequest; only the name differs.
 */
fun statusRequest(id: String): ApiRequest = TormevexMobileFfiKt.pollSessionRequest(id)

fun mobileHostThumbnail(secure: Boolean): ByteArray = TormevexMobileFfiKt.mobileHostThumbnail(secure)

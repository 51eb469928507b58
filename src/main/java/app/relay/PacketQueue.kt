package app.relay

/** The decrypted packets of one relay connection, in arrival order. */
typealias PacketQueue = BoundedQueue<app.ffi.Packet>

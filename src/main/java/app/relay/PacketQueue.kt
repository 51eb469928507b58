package app.relay

/** The decrypted packets of one relay connection, in arrival order. */
typealias PacketQueue = VideoFrameQueue<app.ffi.Packet>

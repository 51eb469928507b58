package ffi

/** One decoded picture: RGBA bytes, row-major, width * height * 4. */
class VideoFrame(
    @get:JvmName("widthBits") val width: UInt,
    @get:JvmName("heightBits") val height: UInt,
    val rgba: ByteArray,
    @get:JvmName("sequenceBits") val sequence: UInt,
) {
    companion object {
        /**
         * Java callers pass signed ints; toUInt keeps the bits, so -1 becomes 4294967295 rather
         * than failing.
         */
        @JvmStatic
        fun of(width: Int, height: Int, rgba: ByteArray, sequence: Int) =
            VideoFrame(width.toUInt(), height.toUInt(), rgba, sequence.toUInt())
    }
}

/** Result of decoding one video packet: the frame, if any, and whether a key frame is needed. */
class DecodedFrame(val frame: VideoFrame?, val needsKeyframe: Boolean)

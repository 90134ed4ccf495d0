// Stand-in for Glide's GifDecoder under a renamed name (not served under this name): the raw GIF bytes.
package gifdecoder

import java.nio.ByteBuffer

interface GifFrameDecoder {
    val rawData: ByteBuffer
}

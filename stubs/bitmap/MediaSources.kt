// Stand-in for Glide's video decoder helpers under renamed names (not served under these names); ByteBufferMediaSource reads a buffer as a MediaDataSource.
package bitmap

import android.graphics.Bitmap
import android.media.MediaDataSource
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import pool.BitmapStore
import java.nio.ByteBuffer

interface DecodeListener {
    fun onBitmapDecoded(bitmap: Bitmap, pool: BitmapStore)
}

interface MediaSourceInitializer {
    fun setDataSource(extractor: MediaExtractor, o: Any)

    fun setRetrieverSource(retriever: MediaMetadataRetriever, o: Any)
}

class ByteBufferMediaSource(val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        if (position >= this.buffer.limit()) return -1
        this.buffer.position(position.toInt())
        val count = minOf(size, this.buffer.remaining())
        this.buffer.get(buffer, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {
    }
}

// Stand-in for Glide's ByteBufferUtil.toFile under a renamed name; it calls the served Glide one.
package util

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

object ByteBufferUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun writeToFile(buffer: ByteBuffer, file: File) = ByteBufferUtil.toFile(buffer, file)
}

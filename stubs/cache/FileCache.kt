// Stand-in for Glide's DiskCache under a renamed name (not served under this name).
package cache

import engine.CacheWriter
import load.CacheKey
import java.io.File

interface FileCache {
    fun getCacheFile(key: CacheKey): File?

    fun putCacheFile(key: CacheKey, writer: CacheWriter)

    fun clearMemory()
}

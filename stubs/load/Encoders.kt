// Stand-in for Glide's encoders, Options and Key under renamed names (not served under these names).
package load

import java.io.File

interface LoadOptions

interface CacheKey

interface DataEncoder {
    fun encode(o: Any, file: File, options: LoadOptions): Boolean
}

interface ResourceDataEncoder {
    fun getVersion(options: LoadOptions): Int
}

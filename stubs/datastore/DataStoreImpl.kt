package datastore

import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for the DataStore library's single-process store (not served here): its state, the
 * channel its read and write requests go to, and the file it keeps. The app only names it.
 */
class DataStoreImpl<T>(private val produceFile: () -> File) {
    val state = MutableStateFlow<Any?>(null)
    val updates = Channel<ReadRequest>(Channel.UNLIMITED)

    fun producePath(): Any = produceFile()

    companion object {
        /** Guards [activePaths], the files of the stores open now. */
        @JvmField
        val lock = Any()

        @JvmField
        val activePaths = HashSet<String>()
    }
}

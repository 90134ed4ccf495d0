package datastore

import flowops.FilteredFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Stand-in for the DataStore library's state once the data is read (not served here). */
class ReadyState

/** Stand-in for the DataStore library's request to read the data again (not served here). */
class ReadRequest(val previous: Any?)

/**
 * Stand-in for the DataStore library's filter (not served here): true while the state is still the
 * one the collection started from and the data is not read yet.
 */
class StateFilter(private val initial: Any?, continuation: Any?) : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean = state !is ReadyState && state === initial
}

/** Stand-in for the DataStore library's flow of the data (not served here): one Unit per state. */
class MappedFlow(source: FilteredFlow) : Flow<Unit> by source.map({ })

/** Stand-in for the DataStore library's holder of a store (not served here). */
class DataStoreHolder(val store: DataStoreImpl<*>)

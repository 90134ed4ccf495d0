package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

/** Stand-in for a DataStore library flow (not served here): the source, less its first states the filter holds. */
class FilteredFlow(source: Flow<Any?>, filter: (Any?) -> Boolean, val kind: Int) :
    Flow<Any?> by source.dropWhile({ filter(it) })

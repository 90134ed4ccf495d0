package flows

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for a DataStore library collector (not served here). */
interface FlowSink<T> : FlowCollector<T>

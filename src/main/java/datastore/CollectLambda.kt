package datastore

import flowops.FilteredFlow
import flows.FlowSink

class CollectLambda(
    val dataStore: DataStoreImpl<Unit>
) {

    suspend fun invokeSuspend(collector: FlowSink<Unit>) {
        // The state is read once so the read request and the filter both start from the same
        // value.
        val initial = dataStore.state.value
        // Ask for a read unless the current state is already loaded.
        if (initial !is ReadyState) {
            dataStore.updates.send(ReadRequest(initial))
        }
        val flow = StateFilter(initial, null)
        val sflow = FilteredFlow(dataStore.state, flow, 1)
        val safe = MappedFlow(sflow)
        safe.collect(collector)
    }
}

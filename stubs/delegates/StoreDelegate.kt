package delegates

import datastore.DataStoreHolder

/** Stand-in for the DataStore library's property delegate (not served here): gives the held store. */
class StoreDelegate(val holder: DataStoreHolder) {
    fun getValue(thisRef: Any?, property: Any?) = holder.store
}

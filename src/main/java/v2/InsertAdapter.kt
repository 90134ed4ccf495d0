package v2

import adapter.EntityInsertionAdapter
import storage.DatabaseHandle

/** The insertion adapter under the name the blood sugar, bmi and heart rate DAOs use. */
class InsertAdapter(owner: Any, database: DatabaseHandle, kind: Int) :
    EntityInsertionAdapter(owner, database, kind) {
    fun u(entity: Any?): Long = insert(entity)
}

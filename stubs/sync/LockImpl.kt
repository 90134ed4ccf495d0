// Stand-in for the coroutines library's mutex implementation (MutexImpl under another name), on the
// library's public Mutex.
package sync

import kotlinx.coroutines.sync.Mutex

class LockImpl(private val mutex: Mutex = Mutex()) {
    fun unlock(owner: Any?) = mutex.unlock(owner)
}

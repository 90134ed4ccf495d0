// Stand-in for the coroutines library's Android dispatcher (HandlerContext under another name): it
// runs blocks on [handler].
package dispatch

import android.os.Handler

class HandlerDispatcher(@JvmField val handler: Handler)

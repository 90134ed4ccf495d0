package app.hilt

import callback.AdTask

/** A native ad request's callback; no ad loads here, so it is never called. */
class NativeAdCallback(val target: Any?, val kind: Int) : AdTask() {
    /**
     * Builds the callback with no target; only kind is set.
     */
    constructor(kind: Int) : this(null, kind)
}

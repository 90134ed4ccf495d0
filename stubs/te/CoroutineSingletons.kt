package te

/** Stand-in for Kotlin's internal coroutine markers: the marker a suspended call returns. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

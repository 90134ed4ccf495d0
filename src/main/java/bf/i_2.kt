package bf

/** The base the shrinker left to the app's lambda classes (Kotlin's Lambda): it keeps their arity. */
abstract class i_2(@JvmField val arity: Int)

package holders

/** Stand-in for the Room-style database runtime's holder of a value (not served here). */
class ValueHolder(var value: Any?, val kind: Int)

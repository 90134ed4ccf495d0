package t1

/** Part of the stand-in for the Room-style database runtime: the outcome of a schema check. */
class c0_2(@JvmField val isValid: Boolean, @JvmField val expectedFoundMessage: String?)

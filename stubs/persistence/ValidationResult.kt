package persistence

/** Part of the stand-in for the Room-style database runtime: the outcome of a schema check. */
class ValidationResult(@JvmField val isValid: Boolean, @JvmField val expectedFoundMessage: String?)

package config

/** App flags; isDefaultIntro picks the first set of intro pictures, else the second. */
object FlagRegistry {
    /**
     * A mutable JvmField, so Java reads and sets it as a plain static field.
     */
    @JvmField
    var isDefaultIntro = true
}

package config

/** App flags; isDefaultIntro picks the first set of intro pictures, else the second. */
object ApiLevelRegistry {
    @JvmField
    var isDefaultIntro = true
}

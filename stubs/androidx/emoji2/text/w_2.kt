package androidx.emoji2.text

/**
 * Stand-in for Firebase Remote Config's settings and their builder (shrunk to one class, and not
 * served here): `w_2(4)` is a builder, `a(seconds)` sets the minimum fetch interval, and
 * `w_2(builder)` builds the settings.
 */
class w_2(val kind: Int) {

    var minimumFetchIntervalInSeconds: Long = 43200L

    constructor(builder: w_2) : this(builder.kind) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds
    }

    fun a(seconds: Long): w_2 {
        minimumFetchIntervalInSeconds = seconds
        return this
    }
}

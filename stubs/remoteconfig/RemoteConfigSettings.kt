// Stand-in for Firebase Remote Config's settings and their builder (not served here): they hold the
// minimum fetch interval, which nothing reads, as there is no config server.
package remoteconfig

class RemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var minimumFetchIntervalInSeconds: Long = 43200L

        /**
         * Negatives pass here; Firebase throws.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder {
            minimumFetchIntervalInSeconds = seconds
            return this
        }

        fun build() = RemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

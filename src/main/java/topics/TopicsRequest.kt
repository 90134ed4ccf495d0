package topics

/**
 * Value holder for one topics request; equality and hashing use both fields.
 */
class TopicsRequest(

    /**
     * Name of the ads SDK making the request.
     */
    val adsSdkName: String,

    /**
     * Whether the request should be recorded as an observation.
     */
    val shouldRecordObservation: Boolean,


    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false

        return adsSdkName == other.adsSdkName && shouldRecordObservation == other.shouldRecordObservation
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal requests always produce
        // equal hashes.
        return 31 * adsSdkName.hashCode() + shouldRecordObservation.hashCode()
    }

    override fun toString(): String {
        return ("GetTopicsRequest: adsSdkName="
                + adsSdkName
                + ", shouldRecordObservation="
                + shouldRecordObservation)
    }
}

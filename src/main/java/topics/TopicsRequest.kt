package topics

/** Request denoting what type of topics is requested from {@link TopicsManager}. */
class TopicsRequest(
    /** Returns the SDK's App Name. */
    public val adsSdkName: String,
    /** Whether this call is used by the caller US to record API call. */
    public val shouldRecordObservation: Boolean,
) {

    /**
     * Two requests are equal only when both the SDK name and the observation flag match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false
        return adsSdkName == other.adsSdkName &&
            shouldRecordObservation == other.shouldRecordObservation
    }

    /**
     * Uses the same two fields as equals, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        var result = adsSdkName.hashCode()
        result = 31 * result + shouldRecordObservation.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }

    /** Builder for {@link TopicsRequest}. */
    public class Builder {
        private var adsSdkName: String = ""
        /**
         * Observation recording is on unless the caller turns it off.
         */
        private var shouldRecordObservation: Boolean = true

        /** Sets the SDK's APP Name. */
        fun setAdsSdkName(adsSdkName: String): Builder {
            this.adsSdkName = adsSdkName
            return this
        }

        /** Sets whether this call is used by the caller US to record API call. */
        fun setShouldRecordObservation(shouldRecordObservation: Boolean): Builder {
            this.shouldRecordObservation = shouldRecordObservation
            return this
        }

        /**
         * Builds a [TopicsRequest] instance.
         *
         * @throws IllegalStateException if the set data is invalid.
         */
        public fun build(): TopicsRequest {
            // Leaving the SDK name at its empty default fails here with IllegalStateException, so
            // every built request carries a non-empty name.
            check(adsSdkName.isNotEmpty()) {
                "adsSdkName must be set"
            }
            return TopicsRequest(adsSdkName, shouldRecordObservation)
        }
    }
}

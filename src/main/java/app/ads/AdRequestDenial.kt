package app.ads

/** Represents possible reasons for denying an ad request. */
sealed class AdRequestDenial {

    /** Denied because of the ad load count, given as [count]. */
    data class LoadCountLimit(val count: Long) : AdRequestDenial() {
        /**
         * Replaces the generated data-class toString. Equality and hashCode still compare count.
         */
        override fun toString(): String {
            return "Ad request denied: Ad load count enable. count is $count"
        }
    }

    /** Denied because an ad is already loaded. */
    object AlreadyLoaded : AdRequestDenial() {
        /**
         * Reasons without data are singletons, so when can match them by identity. Because the
         * class is sealed, a when over all reasons is exhaustive. Each override gives readable log
         * text instead of the default class name and hash.
         */
        override fun toString() = "Ad request denied: Ad is already loaded."
    }

    /** Denied because an ad is currently being loaded. */
    object Loading : AdRequestDenial() {
        override fun toString() = "Ad request denied: An ad is currently loading."
    }

    /** Denied because the session ad limit is reached. */
    object SessionLimitReached : AdRequestDenial() {
        override fun toString() = "Ad request denied: Ad session limit reached."
    }

    /** Denied because the user is offline. */
    object Offline : AdRequestDenial() {
        override fun toString() = "Ad request denied: User is offline."
    }

    /** Denied because ads are disabled via configuration. */
    object Disabled : AdRequestDenial() {
        override fun toString() = "Ad request denied: Ad are disabled in configuration."
    }

    /** Denied because user is premium. */
    object Premium : AdRequestDenial() {
        override fun toString() = "Ad request denied: User is premium."
    }

    /** Denied because the app level ads initialization failed. */
    object InitFailed : AdRequestDenial() {
        override fun toString() = "Ad request denied: App level ads initialization failed."
    }

    /** Denied because an ad is ready to go. */
    object ReadyToGo : AdRequestDenial() {
        override fun toString() = "Ad request denied: Ad Ready to Go."
    }
}

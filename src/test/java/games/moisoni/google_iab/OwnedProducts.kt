package games.moisoni.google_iab

/** Test code only: the billing stand-in reports these product ids as owned from its next connect(). */
object OwnedProducts {
    fun set(vararg productIds: String) {
        BillingConnector.ownedForTests.clear()
        BillingConnector.ownedForTests.addAll(productIds)
    }
}

package iap

/**
 * The discount offer the main screen shows (popup, card, exit dialog); NONE when no offer is due.
 */
enum class OfferType {
    OFF_20,
    OFF_30,
    OFF_50,
    NONE
}

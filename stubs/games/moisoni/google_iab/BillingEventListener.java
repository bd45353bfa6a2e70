// Stand-in for moisoni google-inapp-billing (not served): lists the requested products at fixed prices; nothing is ever paid.
package games.moisoni.google_iab;

/** The listener under the package older releases gave it (the older screens import this name). */
public interface BillingEventListener extends games.moisoni.google_iab.listeners.BillingEventListener {
}

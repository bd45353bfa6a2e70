// Stand-in for moisoni google-inapp-billing (not served): lists the requested products at fixed prices; nothing is ever paid.
package games.moisoni.google_iab;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import games.moisoni.google_iab.enums.ProductType;
import games.moisoni.google_iab.enums.SkuProductType;
import games.moisoni.google_iab.listeners.BillingEventListener;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.ProductInfo;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SubscriptionOfferDetails;
import games.moisoni.google_iab.models.SubscriptionOfferDetails.PricingPhases;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Connects at once and reports, on the main thread: every requested product with a price from a
 * fixed table, then no owned purchases. Every purchase attempt ends with "user canceled".
 */
public class BillingConnector {
    /** Play Billing's response code for a purchase the user backed out of. */
    private static final int USER_CANCELED = 1;
    /** A two-digit discount in a product id, e.g. "monthly_20_off" or "yearly_30_new". */
    private static final Pattern DISCOUNT = Pattern.compile("(?:^|_)(\\d{2})(?:_|$)");

    /** Product ids reported as owned: always empty, except where test code (same package) fills it. */
    static final Set<String> ownedForTests = new CopyOnWriteArraySet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> nonConsumableIds = Collections.emptyList();
    private List<String> subscriptionIds = Collections.emptyList();
    private BillingEventListener billingEventListener;
    private boolean ready;

    public BillingConnector(Context context, String base64Key) {
    }

    /** The lifecycle (may be null) is not observed: call release() when done. */
    public BillingConnector(Context context, String base64Key, Lifecycle lifecycle) {
    }

    public final BillingConnector setNonConsumableIds(List<String> ids) {
        nonConsumableIds = new ArrayList<>(new LinkedHashSet<>(ids));
        return this;
    }

    public final BillingConnector setSubscriptionIds(List<String> ids) {
        subscriptionIds = new ArrayList<>(new LinkedHashSet<>(ids));
        return this;
    }

    public final BillingConnector autoAcknowledge() {
        return this;
    }

    public final BillingConnector autoConsume() {
        return this;
    }

    public final BillingConnector enableLogging() {
        return this;
    }

    public final void setBillingEventListener(BillingEventListener listener) {
        billingEventListener = listener;
    }

    public final BillingConnector connect() {
        handler.post(() -> {
            ready = true;
            BillingEventListener listener = billingEventListener;
            if (listener == null) return;
            List<ProductInfo> products = new ArrayList<>();
            for (String id : nonConsumableIds) products.add(oneTimeProduct(id));
            for (String id : subscriptionIds) products.add(subscriptionProduct(id));
            listener.onProductsFetched(products);
            listener.onPurchasedProductsFetched(ProductType.INAPP, owned(nonConsumableIds, SkuProductType.NON_CONSUMABLE));
            listener.onPurchasedProductsFetched(ProductType.SUBS, owned(subscriptionIds, SkuProductType.SUBSCRIPTION));
        });
        return this;
    }

    public final boolean isReady() {
        return ready;
    }

    public final void purchase(Activity activity, String productId) {
        cancelPurchase(productId);
    }

    public final void subscribe(Activity activity, String productId) {
        cancelPurchase(productId);
    }

    public final void release() {
        ready = false;
        billingEventListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void cancelPurchase(String productId) {
        handler.post(() -> {
            BillingEventListener listener = billingEventListener;
            if (listener != null) {
                listener.onBillingError(this, new BillingResponse(USER_CANCELED, "Purchase of " + productId + " canceled"));
            }
        });
    }

    private static List<PurchaseInfo> owned(List<String> ids, SkuProductType type) {
        List<PurchaseInfo> owned = new ArrayList<>();
        for (String id : ids) if (ownedForTests.contains(id)) owned.add(new PurchaseInfo(type, id));
        return owned;
    }

    // ---- The price table (US dollars, in cents) ----

    /** Every one-time product is a lifetime unlock at $14.99. */
    private static ProductInfo oneTimeProduct(String id) {
        return new ProductInfo(SkuProductType.NON_CONSUMABLE, id, format(1499), Collections.emptyList());
    }

    /**
     * Yearly ids ("year"/"annual") cost $29.99 a year, weekly ones $1.99 a week, the rest $4.99 a
     * month. An id with a two-digit discount ("_20_") is that much off, as its only price; a plain
     * yearly plan has, besides its base plan, a free-trial offer: 3 days free, then its full price.
     */
    private static ProductInfo subscriptionProduct(String id) {
        String lower = id.toLowerCase(Locale.ROOT);
        boolean yearly = lower.contains("year") || lower.contains("annual");
        String period = yearly ? "P1Y" : lower.contains("week") ? "P1W" : "P1M";
        int cents = yearly ? 2999 : lower.contains("week") ? 199 : 499;
        Matcher discount = DISCOUNT.matcher(lower);
        List<SubscriptionOfferDetails> offers = new ArrayList<>();
        if (discount.find()) {
            int percent = Integer.parseInt(discount.group(1));
            offers.add(new SubscriptionOfferDetails(Collections.singletonList(percent + "-off"),
                    Collections.singletonList(phase(cents * (100 - percent) / 100, period))));
        } else {
            if (yearly) {
                offers.add(new SubscriptionOfferDetails(Collections.singletonList("free-trial"),
                        Arrays.asList(phase(0, "P3D"), phase(cents, period))));
            }
            offers.add(new SubscriptionOfferDetails(Collections.emptyList(), Collections.singletonList(phase(cents, period))));
        }
        return new ProductInfo(SkuProductType.SUBSCRIPTION, id, null, offers);
    }

    private static PricingPhases phase(int cents, String period) {
        return new PricingPhases(cents == 0 ? "Free" : format(cents), cents * 10_000L, period);
    }

    private static String format(int cents) {
        return String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100);
    }
}

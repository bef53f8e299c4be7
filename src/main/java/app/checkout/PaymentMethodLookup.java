package app.checkout;

import java.util.ArrayList;

public final class PaymentMethodLookup {
    public PaymentMethodLookup() {
    }

    /**
     * The int argument is ignored; this only delegates to the no-arg constructor.
     */
    public PaymentMethodLookup(int i) {
        this();
    }

    /**
     * Only the first matching entry is returned, taken in the registry's iteration order.
     */
    public static PaymentMethodEntry find(String str) {
        Iterable iterable = PaymentMethodCatalog.Registry.entries;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((PaymentMethodEntry) next).matches(str)) {
                arrayList.add(next);
            }
        }
        // Falls back to an UNKNOWN entry when nothing matches.
        return !arrayList.isEmpty() ? (PaymentMethodEntry) arrayList.get(0) : new PaymentMethodEntry(PaymentMethodCatalog.Registry.Kind.UNKNOWN, EntryDefaults.defaultPrimary(), EntryDefaults.defaultSecondary(), "", "");
    }

    /**
     * The network entry of a card number: find under the name that the card number's callers use.
     */
    public static PaymentMethodEntry findFirstMatching(String str) {
        return find(str);
    }
}

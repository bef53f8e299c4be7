package app.checkout;

import java.util.Comparator;
import java.util.Locale;

import sorting.Comparisons;

public final class CaseInsensitiveComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        // Names are lowercased with the root locale, so the ordering does not depend on the device
        // language.
        String bankName = ((IssuingBank) obj).getBankName();
        Locale locale = Locale.ROOT;
        return Comparisons.compareValues(bankName.toLowerCase(locale), ((IssuingBank) obj2).getBankName().toLowerCase(locale));
    }
}

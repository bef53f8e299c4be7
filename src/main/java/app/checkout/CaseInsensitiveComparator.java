/*
 * Orders IssuingBank objects by name, ignoring case. Lower-casing with Locale.ROOT keeps the order
 * the same under every device locale, for example Turkish dotted and dotless i. Any other type
 * fails the cast.
 */
package app.checkout;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class CaseInsensitiveComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        String bankName = ((IssuingBank) obj).getName();
        Locale locale = Locale.ROOT;
        return ComparisonsKt.compareValues(bankName.toLowerCase(locale), ((IssuingBank) obj2).getName().toLowerCase(locale));
    }
}

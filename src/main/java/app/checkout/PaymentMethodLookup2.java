package app.checkout;

import io.primer.android.internal.PaymentMethodLookup;

import java.util.Iterator;
import java.util.Map;

public final class PaymentMethodLookup2 implements PaymentMethodLookup {
    public final ConfigurationProvider source;

    public PaymentMethodLookup2(ConfigurationProvider provider) {
        this.source = provider;
    }

    /**
     * Returns the options of the first section that matches formSection by reference, or null when
     * no section matches.
     */
    public final Map findByType(FormSection formSection) {
        Object obj;
        Iterator iterator = this.source.getConfiguration().getSections().iterator();
        while (true) {
            obj = null;
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (((SectionOptions) obj).getSection() == formSection) {
                break;
            }
        }
        SectionOptions match = (SectionOptions) obj;
        if (match != null) {
            return match.getOptions();
        }
        return null;
    }
}

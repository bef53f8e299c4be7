/*
 * Processes raw payment data for tokenization in a fixed sequence. It passes the input to a
 * support helper, reads the settings type and looks up the payment method config id in the
 * settings parameters. It then converts the configured locale to a language tag and calls tokenize
 * on the tokenizer.
 */
package app.checkout;

import io.primer.android.components.domain.core.models.PrimerRawData;
import io.primer.android.internal.a71;
import io.primer.android.internal.ya_2;

import settings.LocaleSettings;

public final class PaymentDataTokenizerV2 implements a71 {
    public final ya_2 tokenizer;
    public final RawDataSettings settings;
    public final LocaleSettings configuration;

    public PaymentDataTokenizerV2(ya_2 tokenizer, RawDataSettings settings, LocaleSettings configuration) {
        this.tokenizer = tokenizer;
        this.settings = settings;
        this.configuration = configuration;
    }

    @Override
    public final TokenizationRequest a(PrimerRawData primerRawData) {
        android.support.v4.media.session.b_2.a(primerRawData);
        this.settings.getType();
        // The config id is read from the parameter map under
        // ConfigIdField.PAYMENT_METHOD_CONFIG_ID. The tokenizer field must hold a
        // RawDataTokenizer, or the cast that follows throws ClassCastException.
        String configId = (String) MapLookup.getValue(this.settings.getParameters(), ConfigIdField.PAYMENT_METHOD_CONFIG_ID);
        this.configuration.getLocale().toLanguageTag();
        ((RawDataTokenizer) this.tokenizer).tokenize();
        throw null;
    }
}

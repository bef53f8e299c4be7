/*
 * Submits raw payment data. After passing the data to b_2.a and calling session.prepare(), it
 * reads the required payment method config id and the SDK locale, then hands the data and both
 * values to the processor.
 */
package app.checkout;

import io.primer.android.components.domain.core.models.PrimerRawData;
import io.primer.android.internal.a71;

public final class RawDataSubmitter implements a71 {

    public final io.primer.android.internal.ya_2 processor;
    public final PaymentSession session;
    public final settings.SdkSettings sdkSettings;

    public RawDataSubmitter(io.primer.android.internal.ya_2 processor, PaymentSession session,
            settings.SdkSettings sdkSettings) {
        this.processor = processor;
        this.session = session;
        this.sdkSettings = sdkSettings;
    }

    @Override
    public RawDataResult a(PrimerRawData rawData) {
        android.support.v4.media.session.b_2.a(rawData);
        session.prepare();

        String configId = (String) ParamReader.require(
                session.getParams(), ConfigIdField.PAYMENT_METHOD_CONFIG_ID);

        // toLanguageTag gives a BCP 47 tag, for example en-US for US English.
        String locale = sdkSettings.getLocale().toLanguageTag();

        return ((RawDataProcessor) processor).process(rawData, configId, locale);
    }
}

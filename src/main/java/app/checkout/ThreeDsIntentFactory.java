/*
 * Builds an intent for Processor3dsWebViewActivity carrying the redirect URL, the status URL, the
 * payment method type, the toolbar title and the PROCESSOR_3DS web view client type.
 */
package app.checkout;

import android.content.Context;
import android.content.Intent;

import io.primer.android.ui.payment.processor3ds.Processor3dsWebViewActivity;

public abstract class ThreeDsIntentFactory {

    public static Intent createIntent(Context context, String redirectUrl, String captureUrl, String toolbarTitle, String paymentMethodType) {
        final AlternativePaymentType clientType = AlternativePaymentType.PROCESSOR_3DS;

        Intent intent = new Intent(context, Processor3dsWebViewActivity.class);
        intent.putExtra("URL_KEY", redirectUrl);
        // The capture URL extra is always an empty string, and the captureUrl argument is sent
        // under STATUS_URL_KEY instead.
        intent.putExtra("CAPTURE_URL_KEY", "");
        intent.putExtra("STATUS_URL_KEY", captureUrl);
        intent.putExtra("PAYMENT_METHOD_TYPE", paymentMethodType);
        intent.putExtra("TOOLBAR_TITLE_KEY", toolbarTitle);
        // The enum is stored through the Serializable overload of putExtra.
        intent.putExtra("WEB_VIEW_CLIENT_TYPE", clientType);

        return intent;
    }
}

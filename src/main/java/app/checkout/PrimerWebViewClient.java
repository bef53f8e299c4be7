/*
 * Web view client that accepts no URLs through canHandleUrl, passes URLs through unchanged,
 * reports result code 3, and turns URIs into started intents when an intent can be created.
 */
package app.checkout;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import io.primer.android.ui.base.webview.WebViewActivity;

public final class PrimerWebViewClient extends BaseWebViewClient {
    @Override
    public final int getResultCode(String str) {
        return 3;
    }

    @Override
    public final boolean canHandleUrl(String str) {
        return false;
    }

    @Override
    public final void handleIntent(Intent intent) {
        // No activity is started here; only the intent's data is written to the error log.
        Log.e("BaseWebViewClient", "Cannot handle intent: " + intent.getData());
    }

    @Override
    public final String resolveUrl(String str) {
        return str;
    }

    // Always consumes the URI; starts an intent for it when one can be built.
    @Override
    public final boolean handleUri(Uri uri) {
        // When createIntent returns null nothing is started, yet the URI still counts as handled.
        Intent intent = BaseWebViewClient.createIntent(uri);
        if (intent != null) {
            startIntent(intent);
        }
        return true;
    }

    /**
     * Both strings go to BaseWebViewClient unchanged.
     */
    public PrimerWebViewClient(WebViewActivity webViewActivity, String str, String str2) {
        super(webViewActivity, str, str2);
    }
}

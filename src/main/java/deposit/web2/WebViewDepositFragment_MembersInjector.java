/*
 * Dagger field-injection helper that writes a DepositWebViewManager into a
 * WebViewDepositFragment's webViewManager field. The annotation records the signature of the
 * injected field.
 */
package deposit.web2;

import deposit.share.DepositWebViewManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class WebViewDepositFragment_MembersInjector implements MembersInjector {

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.wallet.deposit.web.WebViewDepositFragment.webViewManager")
    public static void injectWebViewManager(WebViewDepositFragment instance, DepositWebViewManager webViewManager) {
        // This is a direct field write, so the fragment's field cannot be private.
        instance.webViewManager = webViewManager;
    }
}

/*
 * Hands a DemoAccountsFragment its AppStore by writing the instance's appStore field directly; the
 * caller supplies both the fragment and the store.
 */
package accounts.ui;

import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.ui.main.accounts.demo.DemoAccountsFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class DemoAccountsFragmentMembersInjector implements MembersInjector<DemoAccountsFragment> {
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.accounts.demo.DemoAccountsFragment.appStore")
    public static void injectAppStore(DemoAccountsFragment instance, AppStore appStore) {
        instance.appStore = appStore;
    }
}

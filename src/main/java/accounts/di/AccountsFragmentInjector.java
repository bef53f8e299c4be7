/*
 * Assigns an AppStore to an AccountsFragment's appStore field through a static helper that Dagger
 * member injection calls on an already-built fragment.
 */
package accounts.di;

import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.ui.main.accounts.AccountsFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class AccountsFragmentInjector implements MembersInjector {
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.accounts.AccountsFragment.appStore")
    public static void injectAppStore(AccountsFragment instance, AppStore appStore) {
        instance.appStore = appStore;
    }
}

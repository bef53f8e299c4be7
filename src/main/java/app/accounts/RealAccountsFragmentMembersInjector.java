/*
 * Dagger field-injection helper: injectAppStore assigns the given AppStore to
 * RealAccountsFragment's appStore field. The annotation names the field this static method fills.
 */
package app.accounts;

import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class RealAccountsFragmentMembersInjector implements MembersInjector<RealAccountsFragment> {
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment.appStore")
    public static void injectAppStore(RealAccountsFragment realAccountsFragment, AppStore appStore) {
        realAccountsFragment.appStore = appStore;
    }
}

/*
 * Writes an AuthActivity's dependencies into its fields one at a time. Each static method takes
 * the activity and one object and assigns that object straight to the matching field. The
 * @InjectedFieldSignature annotation above each method gives the full path of the field it fills,
 * for Dagger's member injection. The methods share no state and need no call order, but they write
 * the fields directly, so those fields must stay non-private under the names in the annotations.
 */
package app.auth2;

import com.pelmemex.direct.data.local.LocalRepository;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.ui.auth.AuthActivity;
import com.ixsafen.android.sdk.capture.Ixsafen;

import app.sumsub.SumsubLauncher2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class AuthActivityMembersInjector implements MembersInjector<AuthActivity> {

    @InjectedFieldSignature("com.pelmemex.direct.ui.auth.AuthActivity.directRepository")
    public static void injectDirectRepository(AuthActivity authActivity, DirectRepository directRepository) {
        authActivity.directRepository = directRepository;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.auth.AuthActivity.localRepository")
    public static void injectLocalRepository(AuthActivity authActivity, LocalRepository localRepository) {
        authActivity.localRepository = localRepository;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.auth.AuthActivity.ixsafen")
    public static void injectIxsafen(AuthActivity authActivity, Ixsafen ixsafen) {
        authActivity.ixsafen = ixsafen;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.auth.AuthActivity.sumsubSdkLauncher")
    public static void injectSumsubSdkLauncher(AuthActivity authActivity, SumsubLauncher2 sumsubSdkLauncher) {
        authActivity.sumsubSdkLauncher = sumsubSdkLauncher;
    }
}

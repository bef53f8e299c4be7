/*
 * Sets a SupportSettingsFragment's getProfileUseCase field to the given GetProfile by plain
 * assignment, without checking the value. The annotation records the fully qualified name of the
 * field it writes.
 */
package app.inject.support;

import com.pelmemex.direct.ui.main.settings.support.SupportSettingsFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.profile.checks.GetProfile;

public abstract class SupportSettingsFragmentMembersInjector implements MembersInjector<SupportSettingsFragment> {
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.settings.support.SupportSettingsFragment.getProfileUseCase")
    public static void injectGetProfileUseCase(SupportSettingsFragment instance, GetProfile getProfileUseCase) {
        instance.getProfileUseCase = getProfileUseCase;
    }
}

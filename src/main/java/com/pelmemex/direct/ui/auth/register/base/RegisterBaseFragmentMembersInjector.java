/*
 * Static setters that write each injected field of RegisterBaseFragment directly: the app store,
 * the view model's assisted factory and the build type provider. Each InjectedFieldSignature names
 * the field it fills. The fields are assigned without reflection, so they must be visible to this
 * package.
 */
package com.pelmemex.direct.ui.auth.register.base;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.domain.AppStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class RegisterBaseFragmentMembersInjector implements MembersInjector {
  @InjectedFieldSignature("com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment.appStore")
  public static void injectAppStore(RegisterBaseFragment instance, AppStore appStore) {
    // Overwrites whatever the field held with the argument as given.
    instance.appStore = appStore;
  }

  @InjectedFieldSignature("com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment.assistedFactory")
  public static void injectAssistedFactory(RegisterBaseFragment instance,
      RegisterBaseViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  @InjectedFieldSignature("com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment.buildTypeProvider")
  public static void injectBuildTypeProvider(RegisterBaseFragment instance,
      BuildTypeProvider buildTypeProvider) {
    instance.buildTypeProvider = buildTypeProvider;
  }
}

package com.pelmemex.direct.ui.auth.register.full.wallet;

import com.pelmemex.direct.core.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for WalletSettingsFragment: injects its fields once, through the fragment component's
 * WalletSettingsFragment_GeneratedInjector.
 */
public abstract class Hilt_WalletSettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WalletSettingsFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this; the flag limits it to one run.
    if (!injected) {
      injected = true;
      ((WalletSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWalletSettingsFragment(UnsafeCasts.<WalletSettingsFragment>unsafeCast(this));
    }
  }
}

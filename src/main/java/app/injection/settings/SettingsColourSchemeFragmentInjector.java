/*
 * Dagger member-injection helper for ColourSchemeFragment: injectAppStore writes the given
 * AppStore straight into the fragment's appStore field, which must be public because it is
 * assigned from another package.
 */
package app.injection.settings;

import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourSchemeFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class SettingsColourSchemeFragmentInjector implements MembersInjector<ColourSchemeFragment> {
  @InjectedFieldSignature("com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourSchemeFragment.appStore")
  public static void injectAppStore(ColourSchemeFragment instance, AppStore appStore) {
    instance.appStore = appStore;
  }
}

/*
 * Gets the NavigatorHolder from the given Cicerone through the NavigationModule instance passed
 * in, and null-checks the result the way Dagger requires for provides methods.
 */
package app.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Preconditions;

public abstract class NavigatorHolderProvider implements Factory {
  public static NavigatorHolder provideNavigatorHolder$Direct_4_67_1_prodGlobalRelease(
      NavigationModule instance, Cicerone cicerone) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder$Direct_4_67_1_prodGlobalRelease(cicerone));
  }
}

/*
 * Takes the router out of an existing Cicerone through the given NavigationModule, which casts it
 * to ScreenKeyResolver. That cast only holds for a Cicerone made by provideCicerone.
 */
package app.di;

import app.screen.ScreenKeyResolver;

import dagger.internal.Factory;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Preconditions;

public abstract class CiceroneRouterProvider implements Factory {
  public static ScreenKeyResolver provideCiceroneRouter$Direct_4_67_1_prodGlobalRelease(
      NavigationModule instance, Cicerone cicerone) {
    return Preconditions.checkNotNullFromProvides(instance.provideCiceroneRouter$Direct_4_67_1_prodGlobalRelease(cicerone));
  }
}

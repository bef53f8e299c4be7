/*
 * Forwards the version-name string from AppProvisionModule to injection sites, and turns a null
 * result into an immediate NullPointerException.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class AppVersionNameProvider implements Factory {
  public static String providesAppVersionName$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.providesAppVersionName$Direct_4_67_1_prodGlobalRelease());
  }
}

/*
 * Supplies the OS version string from AppProvisionModule without inputs, throwing
 * NullPointerException if the module yields null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OsVersionFactory implements Factory<String> {
  public static String providesOsVersion$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.providesOsVersion$Direct_4_67_1_prodGlobalRelease());
  }
}

/*
 * Returns the primary-key string from AppNetworkModule, and Dagger's check throws a
 * NullPointerException if that method returns null.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class PrimaryKeyProvider implements Factory {
  public static String providesPrimaryKey$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesPrimaryKey$Direct_4_67_1_prodGlobalRelease());
  }
}

package app.di;

import dagger.internal.Factory;

import checks.NullChecks;

/**
 * Static entry point that forwards to the AppNetworkModule singleton and takes no inputs.
 */
public abstract class PrimaryKeyProvider implements Factory {
  public static String providesPrimaryKey$Direct_4_67_1_prodGlobalRelease() {
    return NullChecks.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesPrimaryKey$Direct_4_67_1_prodGlobalRelease());
  }
}

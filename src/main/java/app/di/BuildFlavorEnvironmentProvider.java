package app.di;

import dagger.internal.Factory;

import checks.NullChecks;

public abstract class BuildFlavorEnvironmentProvider implements Factory {
  /**
   * Takes no inputs; the environment string comes from the AppProvisionModule singleton.
   */
  public static String providesBuildFlavorEnvironment$Direct_4_67_1_prodGlobalRelease() {
    return NullChecks.checkNotNullFromProvides(AppProvisionModule.INSTANCE.providesBuildFlavorEnvironment$Direct_4_67_1_prodGlobalRelease());
  }
}

package app.di;

import dagger.internal.Factory;

import checks.NullChecks;

public abstract class ApplicationIdProvider implements Factory {
  /**
   * Static entry point that forwards to the AppProvisionModule singleton and takes no inputs.
   */
  public static String providesApplicationId$Direct_4_67_1_prodGlobalRelease() {
    return NullChecks.checkNotNullFromProvides(AppProvisionModule.INSTANCE.providesApplicationId$Direct_4_67_1_prodGlobalRelease());
  }
}

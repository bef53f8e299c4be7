/*
 * Passes the build-flavor environment string from AppProvisionModule into the graph, and fails
 * fast with a NullPointerException on a null value.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class BuildFlavorEnvironmentProvider implements Factory {
  public static String providesBuildFlavorEnvironment$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.providesBuildFlavorEnvironment$Direct_4_67_1_prodGlobalRelease());
  }
}

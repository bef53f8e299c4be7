/*
 * Forwards the application-id string from AppProvisionModule, and the not-null check stops a null
 * value from reaching any injected consumer.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class ApplicationIdProvider implements Factory {
  public static String providesApplicationId$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.providesApplicationId$Direct_4_67_1_prodGlobalRelease());
  }
}

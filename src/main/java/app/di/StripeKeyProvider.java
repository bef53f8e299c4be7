/*
 * Returns the Stripe key string from AppNetworkModule, and Dagger's check rejects a null key
 * before injection.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class StripeKeyProvider implements Factory {
  public static String providesStripeKey$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesStripeKey$Direct_4_67_1_prodGlobalRelease());
  }
}

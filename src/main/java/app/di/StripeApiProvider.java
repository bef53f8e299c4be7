/*
 * Creates the Stripe client object from a Context and the key string passed in, through
 * AppNetworkModule, and throws NullPointerException if the module returns null.
 */
package app.di;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class StripeApiProvider implements Factory {
  public static Stripe providesStripeApi$Direct_4_67_1_prodGlobalRelease(Context context,
      String stripeKey) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesStripeApi$Direct_4_67_1_prodGlobalRelease(context, stripeKey));
  }
}

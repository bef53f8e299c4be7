/*
 * Provides a static Dagger member-injection hook that stores a Stripe client into a
 * TopUpFragment's stripe field.
 */
package e8;

import com.pelmemex.direct.ui.main.topup.TopUpFragment;
import com.stripe.android.Stripe;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class TopUpFragmentInjector implements MembersInjector<TopUpFragment> {
  @InjectedFieldSignature("com.pelmemex.direct.ui.main.topup.TopUpFragment.stripe")
  public static void injectStripe(TopUpFragment instance, Stripe stripe) {
    // Plain assignment, so whatever is passed, null included, is stored as is.
    instance.stripe = stripe;
  }
}

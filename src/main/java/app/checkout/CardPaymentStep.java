/*
 * Describes a payment step at index 1 that is offered only for drop-in integration. Its header is
 * a FragmentSlot built from the Dotpay bank-selection fragment factory. Its content is a single
 * PaymentRequestBuilder wrapping this step. The config goes to the superclass and is also kept
 * locally for getConfig.
 */
package app.checkout;

import java.util.List;

import kotlin.collections.CollectionsKt;

import config.CheckoutConfig;

public final class CardPaymentStep extends PaymentMethodDescriptor {
  public final CheckoutConfig config;
  public final FragmentSlot headerState;
  public final int stepIndex;

  public CardPaymentStep(CheckoutConfig checkoutConfig, StepContext context, StepHandler handler) {
    super(checkoutConfig, context, handler);
    this.config = checkoutConfig;
    this.headerState =
        new FragmentSlot(new BankSelectionFragmentFactory(DotpayBankSelectionFragment.Companion),true);
    this.stepIndex = 1;
  }

  @Override
  public int getStepIndex() {
    return this.stepIndex;
  }

  @Override
  public BaseUiModel getHeader() {
    return this.headerState;
  }

  @Override
  public List getContent() {
    return CollectionsKt.listOf(new PaymentRequestBuilder(this));
  }

  /**
   * This step has no timer, so callers of getTimer receive null and must handle it.
   */
  @Override
  public StepTimerInfo getTimer() {
    return null;
  }

  @Override
  public List getIntegrationTypes() {
    return CollectionsKt.listOf(IntegrationType.DROP_IN);
  }

  @Override
  public CheckoutConfig getConfig() {
    return this.config;
  }
}

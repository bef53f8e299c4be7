/*
 * Describes a vault step at index 1 that is offered only for drop-in integration. The header is a
 * FragmentSlot from the vault fragment factory. The content is a PaymentRequestBuilder for this
 * step, then a FragmentSlot from the loading fragment factory. Its title uses the vaultStepTitle
 * string, and the config goes to the superclass and is also kept for getConfig.
 */
package app.checkout;

import java.util.List;

import kotlin.collections.CollectionsKt;

import base.Strings;
import config.CheckoutConfig;

public final class VaultPaymentStep extends PaymentMethodDescriptor {
  public final CheckoutConfig config;
  public final int stepIndex;
  public final FragmentSlot headerState;

  public VaultPaymentStep(CheckoutConfig checkoutConfig, StepContext context, StepHandler handler) {
    super(checkoutConfig, context, handler);
    this.config = checkoutConfig;
    this.stepIndex = 1;
    this.headerState =
        new FragmentSlot(
            new VaultFragmentFactory(
                VaultFragment.Companion),
            true);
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
    // The content list keeps this order: the request builder first, then the loading slot.
    return CollectionsKt.listOf(
        new BaseUiModel[] {
          new PaymentRequestBuilder(this),
          new FragmentSlot(
              new LoadingFragmentFactory(Session.Companion))
        });
  }

  /**
   * This step has no timer, so getTimer always returns null.
   */
  @Override
  public StepTimerInfo getTimer() {
    return null;
  }

  @Override
  public StepTitle getTitle() {
    return new StepTitle(Strings.vaultStepTitle, null, 6);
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

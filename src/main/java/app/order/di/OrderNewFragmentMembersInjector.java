/*
 * Sets the two injected fields of NewOrderFragment by direct assignment, with one static method
 * per field. The fields must be reachable from this package. A fragment instance must already
 * exist before these run, since nothing here creates or checks it.
 */
package app.order.di;

import app.trading.GetValidationModeForProfitLossDataUseCase;

import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.direct.ui.main.garsaRen.orders.neworder.NewOrderFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class OrderNewFragmentMembersInjector implements MembersInjector<NewOrderFragment> {
  @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.orders.neworder.OrderNewFragment.getValidationModeForProfitLossDataUseCase")
  public static void injectGetValidationModeForProfitLossDataUseCase(
      NewOrderFragment instance,
      GetValidationModeForProfitLossDataUseCase getValidationModeForProfitLossDataUseCase) {
    // There is no null check; whatever value is supplied is stored in the field.
    instance.getValidationModeForProfitLossDataUseCase = getValidationModeForProfitLossDataUseCase;
  }

  @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.orders.neworder.OrderNewFragment.resourceProvider")
  public static void injectResourceProvider(NewOrderFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}

/*
 * Shows a payment method through a native UI manager created for the stored type and hands that
 * manager the stored StateMachine metadata. Each showPaymentMethod call creates its own manager.
 * It registers the manager for cleanup on the view model before showing it, so every created
 * manager has a matching cleanup.
 */
package app.checkout;

import headless.NativeUiManagerFactory;

import io.primer.android.CheckoutSheetActivity;
import io.primer.android.components.manager.native_.PrimerHeadlessUniversalCheckoutNativeUiManagerInterface;
import io.primer.android.internal.PaymentMethodsViewModel;

import java.io.Closeable;

import app.checkout.AppResources.StateMachine;

public final class HeadlessPaymentMethodLauncher extends BaseUiModel {
    public final String paymentMethodType;
    public final StateMachine paymentMethodMetadata;

    public final void showPaymentMethod(final CheckoutSheetActivity activity, PaymentMethodsViewModel viewModel) {
        final PrimerHeadlessUniversalCheckoutNativeUiManagerInterface manager = NativeUiManagerFactory.Companion.newInstance(this.paymentMethodType);
        // This is registered before showPaymentMethod is called. Cleanup therefore still runs,
        // when the view model closes its closeables, even if showing the method throws.
        viewModel.addCloseable((Closeable) () -> HeadlessPaymentMethodLauncher.cleanupManager(manager));
        manager.showPaymentMethod(activity, this.paymentMethodMetadata);
    }

    /**
     * The closeable lambda calls this static helper, which only forwards to the manager's cleanup.
     */
    public static final void cleanupManager(PrimerHeadlessUniversalCheckoutNativeUiManagerInterface primerHeadlessUniversalCheckoutNativeUiManagerInterface) {
        primerHeadlessUniversalCheckoutNativeUiManagerInterface.cleanup();
    }

    public HeadlessPaymentMethodLauncher(String type, StateMachine metadata) {
        this.paymentMethodType = type;
        this.paymentMethodMetadata = metadata;
    }
}

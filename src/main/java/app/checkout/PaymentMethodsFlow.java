/*
 * Produces a flow of the payment methods available to the current checkout. The manager's method
 * stream is combined with the observed configuration, passed through PaymentMethodsFilter, then
 * ListMapper, run upstream on the injected dispatcher, and guarded by ErrorLoggingLambda. The
 * accessors and the two support checks are static and take the instance explicitly, so code
 * outside the instance reads its config, reporter and error handler through them.
 */
package app.checkout;

import io.primer.android.internal.el0;
import io.primer.android.internal.gq0;
import io.primer.android.internal.io0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PaymentMethodsFlow extends FlowInteractor {
    public final ErrorReporter2 details;
    public final el0 errorHandler;
    public final gq0 repository;
    public final CheckoutSession.Config paymentMethodConfig;
    public final CoroutineDispatcher ioContext;
    public final io.primer.android.internal.tu settingsSource;

    public PaymentMethodsFlow(gq0 repository, io.primer.android.internal.tu settingsSource, CheckoutSession.Config config, ErrorReporter2 errorReporter2, el0 errorHandler) {
        // Defaults the dispatcher to Dispatchers.IO; the other constructor lets callers inject
        // one.
        this(repository, settingsSource, config, errorReporter2, errorHandler, Dispatchers.getIO());
    }

    public static final ErrorReporter2 getDetails(PaymentMethodsFlow flow) {
        return flow.details;
    }

    public static final CheckoutSession.Config getPaymentMethodConfig(PaymentMethodsFlow flow) {
        return flow.paymentMethodConfig;
    }

    // Whether the method's vault support fits the session's payment method intent.
    public static final boolean isIntentSupported(PaymentMethodsFlow flow, PaymentMethodDefinition definition) {
        // Because && binds tighter than ||, VAULT_ONLY passes only for a vault intent,
        // SINGLE_USE_ONLY only for a checkout intent, and SINGLE_USE_AND_VAULT always; any other
        // vault support value fails.
        return definition.getVaultSupport() == VaultSupport.VAULT_ONLY
                && flow.paymentMethodConfig.getPaymentMethodIntent$primer_sdk_android_release().isVault$primer_sdk_android_release()
                || definition.getVaultSupport() == VaultSupport.SINGLE_USE_ONLY
                && flow.paymentMethodConfig.getPaymentMethodIntent$primer_sdk_android_release().isCheckout$primer_sdk_android_release()
                || definition.getVaultSupport() == VaultSupport.SINGLE_USE_AND_VAULT;
    }

    @Override
    public final Flow execute(io0 params) {
        // params must be an EmptyResult, or the cast throws ClassCastException.
        return observePaymentMethods((EmptyResult) params);
    }

    public final Flow observePaymentMethods(EmptyResult emptyResult) {
        // Both mapLatest steps sit upstream of flowOn, so filtering and mapping run on ioContext,
        // and catch_ wraps the whole chain. mapLatest cancels unfinished work for an older
        // combination when a new one arrives. repository and settingsSource must be a
        // PaymentMethodManager and a ConfigFlowProvider, or the casts throw.
        return FlowErrors.catch_(FlowKt.flowOn(FlowKt.mapLatest(FlowKt.mapLatest(FlowKt.flowCombine(((PaymentMethodManager) this.repository).b(), new ConfigFlowWrapper(((ConfigFlowProvider) this.settingsSource).observeConfig(true)), new PaymentMethodsCombiner(null)), new PaymentMethodsFilter(this, null)), new ListMapper(null)), this.ioContext), new ErrorLoggingLambda(this, null));
    }

    public PaymentMethodsFlow(gq0 repository, io.primer.android.internal.tu settingsSource, CheckoutSession.Config config, ErrorReporter2 errorReporter2, el0 errorHandler, CoroutineDispatcher coroutineDispatcher) {
        this.repository = repository;
        this.settingsSource = settingsSource;
        this.paymentMethodConfig = config;
        this.details = errorReporter2;
        this.errorHandler = errorHandler;
        this.ioContext = coroutineDispatcher;
    }

    // Whether the method supports the current integration mode (headless or drop-in).
    public static final boolean isIntegrationSupported(PaymentMethodsFlow flow, PaymentMethodDefinition definition) {
        // For example, a definition listing only DROP_IN fails when getFromHUC is true and passes
        // when it is false.
        return flow.paymentMethodConfig.getSettings().getFromHUC$primer_sdk_android_release() ? definition.getIntegrationModes().contains(IntegrationMode.HEADLESS)
                : definition.getIntegrationModes().contains(IntegrationMode.DROP_IN);
    }

    public static final el0 getErrorHandler(PaymentMethodsFlow flow) {
        return flow.errorHandler;
    }
}

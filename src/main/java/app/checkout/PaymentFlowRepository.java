/*
 * Runs a payment flow as a cold Flow with three parts. PaymentFlowSource produces values,
 * PaymentFlowTransformer handles each one through transformLatest, and PaymentFlowErrorHandler
 * catches failures. All three are built with this repository and the call's parameters. The static
 * access methods return each collaborator to code outside the class, and the dispatcher defaults
 * to Dispatchers.getIO().
 */
package app.checkout;

import kotlinx.coroutines.Dispatchers;

import unnamed.FlowCatch;

import io.primer.android.internal.br1;
import io.primer.android.internal.hs0;
import io.primer.android.internal.io0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class PaymentFlowRepository extends FlowUseCase {
  public final br1 settingsRepository;
  public final hs0 paymentStore;
  public final SessionDataMapper sessionMapper;
  public final ResultMapper resultMapper;
  public final ErrorReporter2 sessionProvider;
  public final CoroutineDispatcher dispatcher;

  public PaymentFlowRepository(br1 br1,
      hs0 hs0,
      SessionDataMapper sessionDataMapper,
      ResultMapper resultMapper,
      ErrorReporter2 errorReporter) {
    // Defaults to the IO dispatcher. The six-argument form lets a caller inject another
    // dispatcher, for example one used in tests.
    this(br1, hs0, sessionDataMapper, resultMapper, errorReporter, Dispatchers.getIO());
  }

  public PaymentFlowRepository(br1 br1,
      hs0 hs0,
      SessionDataMapper sessionDataMapper,
      ResultMapper resultMapper,
      ErrorReporter2 errorReporter,
      CoroutineDispatcher coroutineDispatcher) {
    this.settingsRepository = br1;
    this.paymentStore = hs0;
    this.sessionMapper = sessionDataMapper;
    this.resultMapper = resultMapper;
    this.sessionProvider = errorReporter;
    this.dispatcher = coroutineDispatcher;
  }

  /**
   * The sessionProvider field holds the ErrorReporter2 passed in as errorReporter.
   */
  public static final ErrorReporter2 access$getSessionProvider$p(PaymentFlowRepository repository) {
    return repository.sessionProvider;
  }

  @Override
  public final Flow execute(io0 io0) {
    // The argument must be a PaymentFlowParams, or the cast throws before any flow is built.
    PaymentFlowParams param = (PaymentFlowParams) io0;
    // transformLatest cancels the transformer's work for one value as soon as the source emits the
    // next. catch handles exceptions from the source and the transformer, not those thrown by the
    // downstream collector. Nothing runs until the returned flow is collected.
    return FlowCatch.catch_(kotlinx.coroutines.flow.FlowKt.transformLatest(kotlinx.coroutines.flow.FlowKt.flow(new PaymentFlowSource(this, param, null)), new PaymentFlowTransformer(this, param, null)), new PaymentFlowErrorHandler(this, null));
  }

  public final CoroutineDispatcher getDispatcher() {
    return this.dispatcher;
  }

  public static final hs0 access$getPaymentStore$p(PaymentFlowRepository repository) {
    return repository.paymentStore;
  }

  public static final ResultMapper access$getResultMapper$p(PaymentFlowRepository repository) {
    return repository.resultMapper;
  }

  public static final SessionDataMapper access$getSessionMapper$p(PaymentFlowRepository repository) {
    return repository.sessionMapper;
  }

  public static final br1 access$getSettingsRepository$p(PaymentFlowRepository repository) {
    return repository.settingsRepository;
  }
}

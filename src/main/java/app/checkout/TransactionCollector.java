/*
 * For each Transaction emitted, builds an AuthRequest from the transaction's authentication
 * request parameters and collects the update flow the view model's dependencies return for it.
 * Errors from that flow go to a TransactionCloseLambda and results to a
 * TransactionResultCollector; both get the view model and the transaction. emit suspends until
 * that inner flow completes, so transactions are handled one at a time.
 */
package app.checkout;

import com.albedor.threeds.sdk.api.transaction.Transaction;

import io.primer.android.internal.ThreeDsDependencies;
import io.primer.android.internal.ThreeDsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TransactionCollector implements FlowCollector {
    public final ThreeDsViewModel handler;

    public TransactionCollector(ThreeDsViewModel threeDsViewModel) {
        this.handler = threeDsViewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Transaction transaction2 = (Transaction) value;
        ThreeDsDependencies dependencies = ThreeDsViewModel.getDependencies(this.handler);
        AuthRequest authRequest = ThreeDsViewModel.createAuthenticator(this.handler, transaction2.getAuthenticationRequestParameters());
        // The dependencies are cast to PaymentFlowController, so any other implementation throws
        // ClassCastException.
        Object collect = FlowKt.catch_(((PaymentFlowController) dependencies).observeUpdates(authRequest), new TransactionCloseLambda(this.handler, transaction2))
                .collect(new TransactionResultCollector(this.handler, transaction2), continuation);
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}

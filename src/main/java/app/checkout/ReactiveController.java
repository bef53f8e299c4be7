/*
 * ie1 controller that exposes two flows. observeState maps the StateObserver's flow through
 * StateMappingBlock using mapLatest. transform runs StateTransformBlock, bound to this controller
 * and the given OutletInput, over the mapper's flow using transformLatest. With both latest
 * operators, a new upstream value cancels the block still running for the previous one.
 */
package app.checkout;

import kotlinx.coroutines.Dispatchers;
import io.primer.android.internal.ie1;
import models.OutletInput;
import models.OutletModel;

import kotlinx.coroutines.flow.Flow;

public final class ReactiveController implements ie1 {

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public final StateObserver observer;

    public final Provider mapper;

    public final UseCase useCase;

    /**
     * Public and mutable; getState returns whatever has been assigned here, and null before the
     * first assignment.
     */
    public OutletModel currentState;

    public ReactiveController(UseCase useCase, StateObserver stateObserver, Provider provider, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        this.useCase = useCase;
        this.observer = stateObserver;
        this.mapper = provider;
        this.dispatcher = coroutineDispatcher;
    }

    public static final StateObserver access$getObserver$p(ReactiveController reactiveController) {
        return reactiveController.observer;
    }

    public static final UseCase access$getUseCase$p(ReactiveController reactiveController) {
        return reactiveController.useCase;
    }

    public final OutletModel getState() {
        return this.currentState;
    }

    public final Flow observeState() {
        return kotlinx.coroutines.flow.FlowKt.mapLatest(this.observer.get(), new StateMappingBlock(null));
    }

    public final Flow transform(OutletInput outletInput) {
        return kotlinx.coroutines.flow.FlowKt.transformLatest(this.mapper.get(), new StateTransformBlock(null, this, outletInput));
    }

    /**
     * Convenience constructor that defaults the dispatcher to Dispatchers.IO.
     */
    public ReactiveController(UseCase useCase, StateObserver stateObserver, Provider provider) {
        this(useCase, stateObserver, provider, Dispatchers.getIO());
    }
}

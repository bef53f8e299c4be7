/*
 * Use case that runs a processing request as a flow. The repository is treated as a
 * ProcessingDataSource, and its process flow is wrapped with an error callback, then run on the
 * dispatcher, which is Dispatchers.IO by default.
 */
package app.checkout;

import kotlinx.coroutines.Dispatchers;

import io.primer.android.internal.fz0;
import io.primer.android.internal.io0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ProcessingFlowUseCase extends FlowUseCase {

	public final fz0 repository;
	public final ErrorReporter2 handler;
	public final CoroutineDispatcher dispatcher;

	/**
	 * Static accessor that exposes the error reporter held by a given instance.
	 */
	public static final ErrorReporter2 getHandler(final ProcessingFlowUseCase processingFlowUseCase) {
		return processingFlowUseCase.handler;
	}

	public ProcessingFlowUseCase(final fz0 repository, final ErrorReporter2 errorReporter) {
		this(repository, errorReporter, Dispatchers.getIO());
	}

	@Override
	public final Flow execute(final io0 params) {
		// A params object that is not ProcessingParams throws ClassCastException here.
		final ProcessingParams action = (ProcessingParams) params;
		// The repository must be a ProcessingDataSource or this cast fails; flowOn moves the
		// upstream processing onto the dispatcher.
		return FlowKt.flowOn(
			FlowUtils.flowOnMain(((ProcessingDataSource) repository).process(action), new ProcessingErrorCallback(this)),
			dispatcher);
	}

	public ProcessingFlowUseCase(final fz0 repository, final ErrorReporter2 errorReporter, final CoroutineDispatcher coroutineDispatcher) {
		this.repository = repository;
		this.handler = errorReporter;
		this.dispatcher = coroutineDispatcher;
	}
}

package com.pelmemex.feature.widget.portfolio.impl.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Lets WorkManager build PortfolioWidgetFetchDataWorker with runtime parameters plus injected dependencies.
 */
@AssistedFactory
public interface PortfolioWidgetFetchDataWorker_AssistedFactory extends WorkerAssistedFactory<PortfolioWidgetFetchDataWorker> {}

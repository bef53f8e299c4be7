package com.pelmemex.feature.widget.popular.impl.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Lets WorkManager build PopularWidgetFetchDataWorker with runtime parameters plus injected dependencies.
 */
@AssistedFactory
public interface PopularWidgetFetchDataWorker_AssistedFactory extends WorkerAssistedFactory<PopularWidgetFetchDataWorker> {}

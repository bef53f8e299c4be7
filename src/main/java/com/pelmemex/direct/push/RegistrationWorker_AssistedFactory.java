/*
 * Assisted factory through which Hilt's WorkManager integration creates RegistrationWorker
 * instances.
 */
package com.pelmemex.direct.push;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RegistrationWorker_AssistedFactory extends WorkerAssistedFactory<RegistrationWorker> {}

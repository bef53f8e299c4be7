/*
 * Registers RegistrationWorker's assisted factory in the singleton component's map of worker
 * factories, so the Hilt worker factory can build this worker on request.
 */
package com.pelmemex.direct.push;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = RegistrationWorker.class)
public interface RegistrationWorker_HiltModule {
    /**
     * The key is the worker's fully qualified class name, which is what lookups use; renaming or
     * moving the class without changing this string leaves the worker unreachable.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelmemex.direct.push.RegistrationWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(RegistrationWorker_AssistedFactory factory);
}

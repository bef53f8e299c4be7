package app.checkout

import io.primer.android.internal.c8_2
import io.primer.android.internal.k7_2
import io.primer.android.internal.r9_2
import org.koin.core.module.Module

/**
 * Declares the core singletons.
 */
internal val CoreModule2: Module.() -> Unit = {
    single<HttpClient>(definition = HttpClientFactory)
    single<CoreService>(definition = ServiceFactory2)
    single<c8_2>(definition = CoreComponentFactory)
    single<k7_2>(definition = CoreHandlerFactory)
    single<r9_2>(definition = CoreProcessorFactory)
    single<DataInputViewModel>(definition = DataInputViewModelFactory)
    single<CoreRegistry>(definition = CoreRegistryFactory)
    single<CoreController>(definition = CoreControllerFactory)
    single<CoreStore>(definition = CoreStoreFactory)
    single<CoreManager>(definition = CoreManagerFactory)
}

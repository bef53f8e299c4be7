package app.checkout

import android.content.Context

import kotlin.jvm.functions.Function2

import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ImageLoadingRepositoryFactory : Function2<Scope, ParametersHolder, ImageLoadingRepository> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): ImageLoadingRepository {
        // The client must be registered under IMAGE_LOADING_CLIENT. Each call builds a new file
        // cache, while the analytics bus comes from Koin.
        return ImageLoadingRepository(
            scope.get<OkHttpClient>(
                qualifier = named("IMAGE_LOADING_CLIENT")
            ),
            ImageFileCache(
                scope.get<Context>()
            ),
            scope.get<AnalyticsEventBus>()
        )
    }
}

package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory definition that creates an instance of [CachedRepository].
 */
internal val RepositoryFactory: Scope.(ParametersHolder) -> CachedRepository = {
    val cache = get<RepositoryCache>()
    CachedRepository(cache)
}

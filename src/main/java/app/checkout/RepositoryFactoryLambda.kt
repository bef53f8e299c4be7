/*
 * Each call builds a new Repository from the container's data source and a scope taken from
 * createScope.
 */
package app.checkout

class RepositoryFactoryLambda(private val container: AppContainer) : () -> Any {

    override fun invoke(): Any = Repository(
        datasource = ContextDataSource(container),
        scope = container.createScope(),
    )
}

/*
 * Suspend function that maps the scope data it receives and returns the result.
 */
package app.checkout

class SuspendScopeFunction : suspend (ScopeData) -> Any? {
    override suspend fun invoke(scope: ScopeData): Any? {
        return ScopeDataMapper.map(scope)
    }
}

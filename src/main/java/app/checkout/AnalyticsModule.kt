/*
 * Registers two Factory-kind definitions with a module under the root scope qualifier: i30 built
 * by AnalyticsHandler, and ErrorReporter2 built by ErrorReportHandler.
 */
package app.checkout

import definitions.IndexConfig
import definitions.IndexKind
import io.primer.android.internal.i30
import modules.IndexPrimaryTypeHolder
import registry.Qualifiers

object AnalyticsModule : (IndexPrimaryTypeHolder) -> Unit {
    override fun invoke(module: IndexPrimaryTypeHolder) {
        // Both configs differ only in the provided class and its builder, and pass null and an
        // empty list in the same places.
        val generator = FactoryIndexBuilder.buildFactory(
            IndexConfig(
                Qualifiers.rootScopeQualifier,
                i30::class,
                null,
                AnalyticsHandler,
                IndexKind.Factory,
                emptyList()
            ),
            module
        )

        Pair(module, generator)
        val handler = FactoryIndexBuilder.buildFactory(
            IndexConfig(
                Qualifiers.rootScopeQualifier,
                ErrorReporter2::class,
                null,
                ErrorReportHandler,
                IndexKind.Factory,
                emptyList()
            ),
            module
        )

        Pair(module, handler)
    }
}

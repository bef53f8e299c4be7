/*
 * Builds an ErrorModel for the scope, titled with the configured Klarna web view title or, when
 * that is null, the defaults' title.
 */
package app.checkout

internal class KlarnaWebViewTitleResolver(
    private val configHolder: KlarnaConfigHolder,
    private val titleDefaults: KlarnaTitleDefaults
) {
    suspend operator fun invoke(scope: ErrorScope): ErrorModel? {
        val title = configHolder.config
            .settings
            .paymentMethodOptions
            .klarnaOptions
            .webViewTitle
        return ErrorModel.withTitle(scope, title ?: titleDefaults.defaultTitle())
    }
}

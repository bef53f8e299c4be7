/*
 * Resolves up to three themed icons for each payment-method config. Remote icons load in parallel
 * on the IO dispatcher, and locally resolved assets are used when a config carries no icon URLs.
 * Load time is recorded around the whole batch. The result is emitted once as a list of single-key
 * maps, keyed by each config's type and kept in input order. Because the work runs in
 * coroutineScope, the call waits for every child, and one failing getIssuer call cancels the
 * remaining ones.
 */
package app.checkout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ImageLoadingRepository.loadIssuerLogos(
    actions: List<PaymentMethodDisplayConfig>,
    flowCollector: FlowCollector<List<Map<String, List<IconDisplayMetadata>>>>
) = coroutineScope {
    // START is recorded before any async launch, so the measured time covers every load.
    recordAllImagesLoadingDuration(TimerType.START)

    val jobs = actions
        .map { action ->
            val paymentMethodType = PaymentMethodDescriptor.fromType(action.type).paymentMethodType
            val multiIconUrl = action.displayMetadata?.buttonMetadata?.iconUrl

            // The order is COLORED, DARK, LIGHT, and missing URLs are skipped, so each config
            // starts zero to three remote loads. For example, with colored and light set and dark
            // null, this gives two deferreds, COLORED then LIGHT.
            listOfNotNull(
                multiIconUrl?.colored?.let { url -> Pair(url, ImageColor.COLORED) },
                multiIconUrl?.dark?.let { url -> Pair(url, ImageColor.DARK) },
                multiIconUrl?.light?.let { url -> Pair(url, ImageColor.LIGHT) }
            ).map { data ->
                async(Dispatchers.IO) {
                    // Each call runs concurrently on Dispatchers.IO as a child of the outer
                    // coroutineScope.
                    getIssuer(
                        issuerId = paymentMethodType,
                        paymentMethodConfig = action,
                        paymentMethodImageData = data
                    )
                }
            }.ifEmpty {
                // No icon URLs: fall back to locally resolved assets, one per theme
                listOfNotNull(
                    ImageColor.COLORED.let { theme ->
                        Pair(
                            theme,
                            IconDisplayMetadata(
                                uiTheme = ImageColor.COLORED,
                                iconAnalyticsInfo = null,
                                selectedAssetUrl = PaymentMethodResolver.selectValue(
                                    issuerId = paymentMethodType,
                                    theme = ImageColor.COLORED
                                )
                            )
                        )
                    },
                    ImageColor.DARK.let { theme ->
                        Pair(
                            theme,
                            IconDisplayMetadata(
                                uiTheme = ImageColor.DARK,
                                iconAnalyticsInfo = null,
                                selectedAssetUrl = PaymentMethodResolver.selectValue(
                                    issuerId = paymentMethodType,
                                    theme = ImageColor.DARK
                                )
                            )
                        )
                    },
                    ImageColor.LIGHT.let { theme ->
                        Pair(
                            theme,
                            IconDisplayMetadata(
                                uiTheme = ImageColor.LIGHT,
                                iconAnalyticsInfo = null,
                                selectedAssetUrl = PaymentMethodResolver.selectValue(
                                    issuerId = paymentMethodType,
                                    theme = ImageColor.LIGHT
                                )
                            )
                        )
                    }
                ).map { data -> data.second }
                    .map { metadata ->
                        coroutineScope {
                            // The fallback always yields three entries (COLORED, DARK, LIGHT) with
                            // null analytics info, and only the metadata of each Pair is kept.
                            // Each nested coroutineScope waits for its async, so these deferreds
                            // are already complete and only match the element type of the remote
                            // branch.
                            async { metadata }
                        }
                    }
            }
        }

    // The configs are awaited in turn, but every load has already started, so the loads still
    // overlap. The first failure is rethrown here.
    val loaded = jobs.map { deferreds -> deferreds.awaitAll() }

    // map keeps the order, so index i lines up with actions[i]. For example, two configs give
    // [{typeA: icons}, {typeB: icons}], and configs that share a type still get separate maps.
    val result: List<Map<String, List<IconDisplayMetadata>>> =
        loaded.mapIndexed { index, icons ->
            mapOf(actions[index].type to icons)
        }

    // END is reached only when every load has succeeded.
    recordAllImagesLoadingDuration(TimerType.END)

    // Emits exactly once, after END is recorded. Nothing is emitted if any load fails.
    flowCollector.emit(result)
}

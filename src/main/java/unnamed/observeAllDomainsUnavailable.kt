package unnamed

/**
 * Suspends for as long as the caller's scope lives and calls [onUnavailable] each time every API
 * host has failed.
 */
suspend fun observeAllDomainsUnavailable(
    handler: AzureHostFailoverHandler,
    onUnavailable: () -> Unit,
) {
    handler.allDomainsUnavailable.collect { onUnavailable() }
}

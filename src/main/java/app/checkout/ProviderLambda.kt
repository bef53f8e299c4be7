package app.checkout

class ProviderLambda(private val service: AppContext) : () -> Any {

    /**
     * Each call creates a separate monitor from the service's context.
     */
    override fun invoke(): Any = ConnectivityMonitorFactory.createConnectivityMonitor(service.context)
}

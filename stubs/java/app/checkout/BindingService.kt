// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.BindingServiceFactory, which makes it from the scope's definitions).
package app.checkout

/** A service bound to the configuration, a list store and its handle. */
class BindingService(val configRepository: ConfigRepository, val listStore: ListStore, val handle: ServiceHandle)

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.BindingServiceFactory, ServiceRegistrationBlock, AppModule), which only hand it on.
package app.checkout

/** The checkout's configuration store. */
interface ConfigRepository

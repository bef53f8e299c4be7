// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.BindingServiceFactory), which only hands it on.
package app.checkout

/** The handle of the service that a [BindingService] binds. */
interface ServiceHandle

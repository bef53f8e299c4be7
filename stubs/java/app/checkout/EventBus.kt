// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (EventBusFactory, ServiceRegistrationBlock): the checkout's vault-token event holder, made with the validator
// that the scope holds; its callers read no member of it.
package app.checkout

class EventBus(val validator: VaultTokenValidator)

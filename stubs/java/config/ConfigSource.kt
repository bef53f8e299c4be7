// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.EmptyConfigProvider): the holder of the checkout's configuration, empty (null) until one is set.
package config

class ConfigSource(val config: Any?)

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.DefaultConfigHolder, ResultMapper).
package app.checkout

/** The view-model factory that a result mapping uses when none is named. */
enum class DefaultModuleProvider3 { DEFAULT }

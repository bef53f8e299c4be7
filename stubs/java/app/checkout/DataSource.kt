// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.DataRepositoryFactory), which only hands it on.
package app.checkout

/** Where a [DataRepository] reads from. */
interface DataSource

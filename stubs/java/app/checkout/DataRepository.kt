// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.DataRepositoryFactory, which makes it from the scope's data source).
package app.checkout

/** A repository over one [DataSource]. */
class DataRepository(val source: DataSource)

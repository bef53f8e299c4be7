// Part of the card-checkout SDK that the tree does not hold (not served): what three of the tree's Koin definitions
// build (PaymentInstrumentRepositoryDefinition, ScopedInteractorFactory, RepositoryFactory), written from them: each
// holds the one value that its definition resolves from the scope; no file reads a member of them, and no module of
// the tree declares these definitions yet.
package app.checkout

/** The payment instruments' data service. */
class PaymentInstrumentDataService

/** The payment instruments over their data service. */
class PaymentInstrumentRepository(val paymentInstrumentDataService: PaymentInstrumentDataService)

/** The repository that a scoped interactor works on. */
class InteractorRepository

/** An interactor of one Koin scope over its repository. */
class ScopedInteractor(val repository: InteractorRepository)

/** The cache behind a cached repository. */
class RepositoryCache

/** A repository over its cache. */
class CachedRepository(val cache: RepositoryCache)

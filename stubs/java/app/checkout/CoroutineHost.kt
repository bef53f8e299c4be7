// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's Koin definition
// (ServiceFactoryLambda's coroutineHostFactory, which PrimerKoinModule declares as a factory): the screen-side
// async-payment actions with the analytics data source that they track through.
package app.checkout

import io.primer.android.internal.AsyncPaymentActions

class CoroutineHost(val asyncPaymentActions: AsyncPaymentActions, val dataSourceFlow: DataSourceFlow)

// Stand-in for the unserved card-checkout SDK: the data source that DataSourceFlow reads (the tree's PaymentSessionHandler).
package io.primer.android.internal

interface v4_2

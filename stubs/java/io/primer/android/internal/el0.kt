// Stand-in for the unserved card-checkout SDK: the decoder that DataSourceFlow is built with (no file reads it).
package io.primer.android.internal

interface el0

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.InternalServiceProvider, PaymentDataTokenizer, RawDataSubmitter, HeadlessCheckoutModule): the
// checkout's service that its scope hands to the raw-data tokenizer and submitter; they read no member of it.
package io.primer.android.internal

interface ya_2

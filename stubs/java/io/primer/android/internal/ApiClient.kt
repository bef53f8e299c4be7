// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ErrorReportingServiceFactory): the checkout's API client that its scope hands to the error-reporting
// service; the callers read no member of it.
package io.primer.android.internal

interface ApiClient

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ErrorReportingServiceFactory): the service that reports the checkout's errors through the scope's API client
// and error reporter; the callers read no member of it.
package app.checkout

import io.primer.android.internal.ApiClient

class ErrorReportingService(val apiClient: ApiClient, val errorReporter: ErrorReporter2)

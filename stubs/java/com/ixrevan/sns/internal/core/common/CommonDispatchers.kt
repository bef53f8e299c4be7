// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: the SDK's
// coroutine dispatchers, which its preview view models take. The stand-in's screens run their work on the main thread.
package com.ixrevan.sns.internal.core.common

class CommonDispatchers

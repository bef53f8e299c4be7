// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (ProviderLambda, which makes a connectivity monitor from its context).
package app.checkout

import android.content.Context

/** The checkout's hold on the app's context. */
class AppContext(val context: Context)

// Stand-in for Stripe's UI-core image loader (the Stripe SDK is not in the build); written from the tree's callers only.
package com.stripe.android.uicore.image

import android.content.Context

class StripeImageLoader(val context: Context)

// Stand-in for the unserved card-checkout SDK's base of its deep-link activities: a plain activity (the tree's
// AsyncPaymentMethodDeeplinkActivity does its work in onCreate and finishes).
package app.checkout

import androidx.activity.ComponentActivity

abstract class BaseDeeplinkActivity : ComponentActivity()

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ConnectivityMonitorFactory, which makes it from the device's ConnectivityManager).
package app.checkout

import android.net.ConnectivityManager

/** A [ConnectivityMonitor] over the device's connectivity service. */
class NetworkConnectivityMonitor(val connectivityManager: ConnectivityManager) : ConnectivityMonitor

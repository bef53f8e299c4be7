// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ConnectivityMonitorFactory, which makes one for the device's connectivity service).
package app.checkout

/** What tells the checkout whether the device is online. */
interface ConnectivityMonitor

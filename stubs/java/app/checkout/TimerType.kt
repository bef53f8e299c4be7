// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (LoadIssuerLogosContinuation, TimerProperties): whether a timer event starts or ends the duration.
package app.checkout

enum class TimerType { START, END }

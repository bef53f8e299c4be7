// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller (ErrorLogger):
// the payment repository's error reporter, through which a failed payment step is reported. Nothing built implements it
// yet.
package app.checkout

interface PaymentRepository {
    val errorReporter: ErrorReporter2
}

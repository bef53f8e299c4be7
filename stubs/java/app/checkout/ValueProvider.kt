// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (TokenProvider): gives a value for the parameters of a step.
package app.checkout

abstract class ValueProvider {
    abstract fun provide(params: Flow2): Any?
}

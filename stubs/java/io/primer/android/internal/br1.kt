// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentFlowRepository, VaultStatusFlow, PaymentMethodsFlows), which only hold it or cast it: the source of
// the customer's vaulted payment methods.
package io.primer.android.internal

interface br1

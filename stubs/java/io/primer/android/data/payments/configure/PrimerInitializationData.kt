// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.mellalia.MellaLiaList).
package io.primer.android.data.payments.configure

/** Data that a payment method hands back once it is set up (MellaLia's outlet list). */
interface PrimerInitializationData

// Part of the card-checkout SDK that the tree does not hold (not served): the payment method's metadata that
// app.checkout.MetadataPaymentMethod carries; no file calls a member of it.
package io.primer.android.components.domain.core.models.metadata

interface PrimerPaymentMethodMetadata

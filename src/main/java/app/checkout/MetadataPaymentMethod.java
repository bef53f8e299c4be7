/*
 * Wraps a payment method metadata object as a CodedBase value. The constructor passes the fixed
 * arguments 29 and 0 to the base.
 */
package app.checkout;

import io.primer.android.components.domain.core.models.metadata.PrimerPaymentMethodMetadata;

public final class MetadataPaymentMethod extends CodedBase {
  public final PrimerPaymentMethodMetadata metadata;

  public MetadataPaymentMethod(PrimerPaymentMethodMetadata primerPaymentMethodMetadata) {
    super(29, 0);
    this.metadata = primerPaymentMethodMetadata;
  }

  public final PrimerPaymentMethodMetadata getMetadata() {
    return this.metadata;
  }
}

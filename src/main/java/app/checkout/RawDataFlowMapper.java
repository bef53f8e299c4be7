/*
 * Maps raw input data to a cold flow driven by RawDataFlowBlock. The input must be a
 * RawDataModels.RawInput, or the cast throws ClassCastException.
 */
package app.checkout;

import io.primer.android.components.domain.core.models.PrimerRawData;
import io.primer.android.internal.fu0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RawDataFlowMapper implements fu0 {
    @Override
    public final Flow a(PrimerRawData primerRawData) {
        PrimerRawData rawData = primerRawData;
        return FlowKt.flow(
                new RawDataFlowBlock(
                        (RawDataModels.RawInput) rawData, null));
    }
}

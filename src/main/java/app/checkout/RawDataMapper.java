/*
 * Chooses the fu0 mapper for raw payment data: NativeRawData gets a RawDataFlowMapper, and any
 * other input, null included, gets a DefaultRawDataMapper.
 */
package app.checkout;

import io.primer.android.components.domain.core.models.PrimerRawData;
import io.primer.android.internal.fu0;

import rawdata.NativeRawData;

public final class RawDataMapper {
    public static fu0 create(PrimerRawData primerRawData) {
        return primerRawData instanceof NativeRawData ? new RawDataFlowMapper() : new DefaultRawDataMapper();
    }
}

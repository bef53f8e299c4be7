/*
 * Builds the documents verification options from a nullable config by handing each of its three
 * option blocks to its own mapper and combining the three results into one object.
 */
package verification.mapping;

import com.pelmemex.feature.verification.data.LegalChecksQuery;
import com.pelmemex.feature.verification.domain.model.DocumentsVerificationOptions;
import com.pelmemex.feature.verification.domain.model.ManualOptions;
import com.pelmemex.feature.verification.domain.model.IxsafenOptions;
import com.pelmemex.feature.verification.domain.model.SumsubOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocumentsOptionsMapper {

    /**
     * None of the three sub-mappers has fields, so one instance of each is reused for every call.
     */
    private final IxsafenOptionsMapper ixsafenMapper = new IxsafenOptionsMapper();
    private final ManualOptionsMapper manualMapper = new ManualOptionsMapper();
    private final SumsubOptionsMapper sumsubMapper = new SumsubOptionsMapper();

    @NotNull
    public DocumentsVerificationOptions map(@Nullable LegalChecksQuery.Config2 config) {
        // A null config passes null to every sub-mapper, and each then returns a disabled option
        // set with an empty document list.
        IxsafenOptions ixsafen = ixsafenMapper.map(config != null ? config.getIxsafenOptions() : null);
        ManualOptions manual = manualMapper.map(config != null ? config.getManualOptions() : null);
        SumsubOptions sumsub = sumsubMapper.map(config != null ? config.getSumsubOptions() : null);
        return new DocumentsVerificationOptions(ixsafen, manual, sumsub);
    }
}

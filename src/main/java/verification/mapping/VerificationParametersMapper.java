/*
 * Builds the verification parameters from a nullable legal checks result by mapping its config
 * into document options and its requirements into verification requirements, then pairing the two.
 */
package verification.mapping;

import com.pelmemex.feature.verification.data.LegalChecksQuery;
import com.pelmemex.feature.verification.domain.model.DocumentsVerificationOptions;
import com.pelmemex.feature.verification.domain.model.VerificationParameters;
import com.pelmemex.feature.verification.domain.model.VerificationRequirements;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerificationParametersMapper {

    private final DocumentsOptionsMapper documentsMapper = new DocumentsOptionsMapper();
    private final VerificationRequirementsMapper requirementsMapper = new VerificationRequirementsMapper();

    @NotNull
    public VerificationParameters map(@Nullable LegalChecksQuery.LegalChecks2 legalChecks) {
        // With null legal checks both mappers receive null, giving disabled document options with
        // empty lists and requirements that need no upload, carry Unknown statuses and list no
        // other documents.
        DocumentsVerificationOptions documents = documentsMapper.map(legalChecks != null ? legalChecks.getConfig() : null);
        VerificationRequirements requirements = requirementsMapper.map(legalChecks != null ? legalChecks.getRequirements() : null);
        return new VerificationParameters(documents, requirements);
    }
}

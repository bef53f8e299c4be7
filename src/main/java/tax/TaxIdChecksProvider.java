/*
 * Injectable provider that reads the tax id checks StateFlow from TaxIdRepository once, in its
 * constructor, and returns that same flow to every caller.
 */
package tax;

import com.pelmemex.direct.temp_base.domain.repository.TaxIdRepository;

import javax.inject.Inject;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

import tax.model.TaxIdChecksResponse;

public final class TaxIdChecksProvider {
    private final TaxIdRepository repository;

    /**
     * This field is stored with a raw type; the getter exposes it as StateFlow of
     * TaxIdChecksResponse.
     */
    private final StateFlow taxIdChecks;

    @Inject
    public TaxIdChecksProvider(@NotNull final TaxIdRepository repository) {
        this.repository = repository;
        // The flow is fetched only here, so later changes to what the repository returns are not
        // seen.
        this.taxIdChecks = repository.getTaxIdChecks();
    }

    @NotNull
    public final StateFlow<TaxIdChecksResponse> getTaxIdChecks() {
        return this.taxIdChecks;
    }
}

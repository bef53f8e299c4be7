/*
 * Exposes the repository's wallet data stream as is; invoke returns whatever Flow
 * getWalletDataFlow supplies, so the repository decides when it emits and whether it is shared.
 */
package app.client;

import app.wallet2.WalletData;
import com.pelmemex.direct.data.repo.DirectRepository;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class GetWalletDataFlow {

    @NotNull
    private final DirectRepository repository;

    @Inject
    public GetWalletDataFlow(@NotNull DirectRepository repository) {
        this.repository = repository;
    }

    @NotNull
    public final Flow<WalletData> invoke() {
        return repository.getWalletDataFlow();
    }
}

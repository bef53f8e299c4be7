/*
 * Hands out the repository's current-wallet StateFlow as is, without filtering. Callers can read
 * the latest Wallet at once through value, or collect it to follow updates.
 */
package app.profile.checks;

import com.pelmemex.feature.profile.domain.models.Wallet;
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository;

import javax.inject.Inject;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public final class CurrentWalletUseCase {
    private final WalletsRepository walletsRepository;

    @Inject
    public CurrentWalletUseCase(@NotNull WalletsRepository walletsRepository) {
        this.walletsRepository = walletsRepository;
    }

    @NotNull
    public final StateFlow<Wallet> invoke() {
        return this.walletsRepository.getCurrentWallet();
    }
}

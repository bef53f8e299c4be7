/*
 * A use case with a single action. Invoking it asks the injected promotions repository to set the
 * promotion to secondary; it returns nothing and holds no other state.
 */
package app.promo;

import com.pelmemex.feature.promo.domain.repository.PromotionsRepository;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class SetPromotionToSecondaryUseCase {
    private final PromotionsRepository promotionsRepository;

    @Inject
    public SetPromotionToSecondaryUseCase(@NotNull PromotionsRepository promotionsRepository) {
        this.promotionsRepository = promotionsRepository;
    }

    public final void invoke() {
        promotionsRepository.setPromotionToSecondary();
    }
}

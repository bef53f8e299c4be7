/*
 * Implements the verification router by building Screens entries and passing each to the injected
 * ScreenKeyResolver's replaceScreen: completion goes to VerificationComplete, and an incomplete
 * legal check goes to VerificationFlow.
 */
package app.verification2;

import app.auth2.Screens;
import app.screen.ScreenKeyResolver;

import com.pelmemex.feature.verification.domain.model.LegalChecks;
import com.pelmemex.feature.verification.presentation.router.VerificationFlowRouter;
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsScreen;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class VerificationFlowRouterImpl implements VerificationFlowRouter {

    private final ScreenKeyResolver navigator;

    @Inject
    public VerificationFlowRouterImpl(@NotNull ScreenKeyResolver navigator) {
        this.navigator = navigator;
    }

    @Override
    public void showCompleteScreen() {
        navigator.replaceScreen(Screens.INSTANCE.VerificationComplete());
    }

    @Override
    public void showFlowStepsScreen(@NotNull LegalChecks.Incomplete incompleteLegalCheck) {
        // The check is first converted by LegalChecksArgMapper.toArguments, and the
        // VerificationFlow screen is built from those arguments rather than from the check itself.
        navigator.replaceScreen(
                Screens.INSTANCE.VerificationFlow(VerificationStepsScreen.LegalChecksArgMapper.toArguments(incompleteLegalCheck))
        );
    }
}

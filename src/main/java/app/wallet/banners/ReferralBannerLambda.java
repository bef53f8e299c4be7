/*
 * Singleton composable lambda that renders a CommonBannerView for a fixed Referral banner. Its
 * text comes from string resources through the local Context, it has one primary invite button,
 * and clicks go to a remembered handler that does nothing. WalletBannersComposables wraps it as
 * lambda3.
 */
package app.wallet.banners;

import app.resources2.ResourceIds;
import app.resources2.ResourceIdsDrawable;

import android.content.Context;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pelmemex.direct.ui.main.accounts.wallet.WalletBannersContentKtKt;
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

final class ReferralBannerLambda implements Function2 {
    public static final ReferralBannerLambda INSTANCE = new ReferralBannerLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Click handler for the banner; it ignores both arguments and returns Unit, so button taps
     * have no effect here.
     */
    private static final Unit onBannerAction(WalletBanner.CommonBanner banner, WalletBanner.CommonBanner.BannerButton.Action action) {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the icon lambdas: with no changed inputs and a skipping composer,
        // nothing is rebuilt.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2087018704, changed, -1, "com.pelmemex.direct.ui.main.accounts.wallet.ComposableSingletons$WalletBannersContentKt.lambda-3.<anonymous> (WalletBannersContent.kt:512)");
            }
            // The description is turned into a String now through the composition's Context, while
            // the title and button label stay resource ids; the invite action carries an empty
            // string.
            WalletBanner.CommonBanner.Referral banner = new WalletBanner.CommonBanner.Referral("notification.id", 2, ResourceIds.referral_banner_title, ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(ResourceIds.refer_a_friend_and_you_both_get_a_bonus), "", "", false, CollectionsKt.listOf(new WalletBanner.CommonBanner.BannerButton(ResourceIds.bottom_sheet_actions_invite, WalletBanner.CommonBanner.BannerButton.Style.Primary, ResourceIdsDrawable.bannerButtonTrailingIcon, new WalletBanner.CommonBanner.BannerButton.Action.ReferralInviteFiend(""))), ResourceIdsDrawable.img_referral_banner);
            // The replace group keys the remembered slot. On the first composition the slot is
            // Empty, so the handler is created and stored, and later recompositions reuse the same
            // instance.
            composer.startReplaceGroup(-2031498865);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function2<WalletBanner.CommonBanner, WalletBanner.CommonBanner.BannerButton.Action, Unit>) (clickedBanner, action) -> onBannerAction(clickedBanner, action);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            WalletBannersContentKtKt.CommonBannerView(banner, (Function2) remembered, null, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}

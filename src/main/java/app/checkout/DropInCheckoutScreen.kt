/*
 * Configures a checkout screen for drop-in integration only. It offers a single drop-in slot,
 * picks its icon from the theme and supplies no request handler.
 */
package app.checkout

import config.SdkConfig
import res.Drawables

class DropInCheckoutScreen(
    override val sdkContext: SdkConfig,
    fragment: CheckoutFragment,
    flowCallback: FlowCallback
) : BaseCheckoutScreen(
    sdkContext,
    fragment,
    flowCallback
) {

    override val supportedModes: List<IntegrationType>
        get() = listOf(IntegrationType.DROP_IN)

    override val actions: List<FragmentSlot> =
        listOf(
            FragmentSlot(
                SlotContent(SlotType.DROP_IN),
                true
            )
        )

    override val iconMetadata: IconMetadata
        get() { return IconMetadata(
            if (sdkContext.settings.uiOptions.theme.isDarkMode == true) {
                Drawables.darkIcon
            } else {
                Drawables.lightIcon
            }
        )}

    override val requestHandler: ManagerDescriptor?
        get() = null
}

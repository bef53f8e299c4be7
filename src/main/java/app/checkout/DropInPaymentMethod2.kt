/*
 * Describes the drop-in payment method, with one session screen slot, no manager binder and a logo
 * that follows the configured theme.
 */
package app.checkout

import primer.config.PrimerConfig

class DropInPaymentMethod2(
    override val config: PrimerConfig,
    theme: CheckoutTheme,
    demoModeConfig: DemoModeConfig,
) : PaymentMethodDescriptor(config, theme, demoModeConfig) {

    /**
     * A single slot is offered, and it permits nested content.
     */
    override val itemFactories: List<FragmentSlot> =
        (listOf(FragmentSlot(ScreenDescriptor(ScreenType.SESSION), allowsNested = true)))

    /**
     * Returns null on every read, so no manager is bound.
     */
    override val managerBinder: ManagerDescriptor?
        get() = null
    /**
     * The dark mode logo is chosen only when isDarkMode is exactly true, so a null value gives the
     * light logo.
     */
    override val metadata: DisplayMetadata
        get() = DisplayMetadata(if (config.settings.uiOptions.theme.isDarkMode == true) AppResources.Logo.DARK_MODE else AppResources.Logo.LIGHT_MODE)

    override val managerType: List<ManagerType>
        get() = listOf(ManagerType.DROP_IN)
}

package app.checkout

import io.primer.android.R

object AppResources {

    /**
     * Whether a payment method is used to pay now (CHECKOUT) or to be stored for later (VAULT).
     */
    enum class StateMachine {
        CHECKOUT,
        VAULT,
        ;

        @get:JvmName("isVault\$primer_sdk_android_release")
        val isVault: Boolean get() = this == VAULT

        @get:JvmName("isNotVault\$primer_sdk_android_release")
        val isNotVault: Boolean get() = this != VAULT

        @get:JvmName("isCheckout\$primer_sdk_android_release")
        val isCheckout: Boolean get() = this == CHECKOUT
    }

    /**
     * Logo variant for the current UI theme.
     */
    enum class Logo {
        DARK_MODE,
        LIGHT_MODE,
    }

    /**
     * The layouts that [PrimerLoadingBinding] and [PaymentMethodsBinding] inflate; the method list is the
     * method-selection layout, whose views that binding looks up in the same order under these names.
     */
    object layout {
        @JvmField
        val loading = R.layout.checkout_loading
        @JvmField
        val paymentMethods = R.layout.fragment_select_payment_method
    }

    /** The amount label that [LocalizedMessageFormatter] fills with the formatted amount. */
    object string {
        @JvmField
        val amount_label = R.string.amount_label
    }

    /** The ids that [PrimerLoadingBinding] and [PaymentMethodsBinding] look up. */
    object id {
        @JvmField
        val guideline = R.id.guideline
        @JvmField
        val progress_bar = R.id.progress_bar
        @JvmField
        val message_text = R.id.message_text
        @JvmField
        val image_view = R.id.image_view
        @JvmField
        val container = R.id.container
        @JvmField
        val primaryText = R.id.amount
        @JvmField
        val secondaryText = R.id.amount_label
        @JvmField
        val payButton = R.id.pay_button
        @JvmField
        val buttonSection = R.id.primer_checkout_select_payment_method_fragment_container_linear_layout
        @JvmField
        val firstRow = R.id.primer_checkout_select_payment_method_fragment_inner_container
        @JvmField
        val contentLayout = R.id.primer_checkout_select_payment_method_fragment_root_view
        @JvmField
        val progressBar = R.id.primer_progress_bar
        @JvmField
        val buttonRow = R.id.priority_pm
        @JvmField
        val footerText = R.id.priority_pm_label
        @JvmField
        val paymentTitle = R.id.select_payment_method_title
        @JvmField
        val header = R.id.select_payment_method_title1
        @JvmField
        val buttonGroup = R.id.select_payment_method_title2
        @JvmField
        val labelOne = R.id.select_payment_method_title3
        @JvmField
        val labelTwo = R.id.select_payment_method_title4
    }
}

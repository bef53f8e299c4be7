package app.checkout

import io.primer.android.R

object AppResources {

    /**
     * Whether a payment method is used to pay now (CHECKOUT) or to be stored for later (VAULT).
     */
    enum class StateMachine {
        CHECKOUT,
        VAULT,
    }

    /**
     * Logo variant for the current UI theme.
     */
    enum class Logo {
        DARK_MODE,
        LIGHT_MODE,
    }

    /** The loading screen's layout, which [PrimerLoadingBinding] inflates. */
    object layout {
        @JvmField
        val loading = R.layout.checkout_loading
    }

    /** The ids that [PrimerLoadingBinding] looks up. */
    object id {
        @JvmField
        val guideline = R.id.guideline
        @JvmField
        val progress_bar = R.id.progress_bar
        @JvmField
        val message_text = R.id.message_text
        @JvmField
        val image_view = R.id.image_view
    }
}

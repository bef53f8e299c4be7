/*
 * Creates a provider form's view model, passing the chosen provider in its default arguments
 * bundle.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi

/** A provider form's view model, created with the chosen [provider] as its KEY_PAYMENT_PROVIDER argument. */
@Composable
inline fun <reified VM : ViewModel> providerViewModel(provider: PaymentProviderUi): VM {
    // Throws when no ViewModelStoreOwner is provided in the composition.
    val owner = LocalViewModelStoreOwner.current!!
    // Starts from the owner's default extras, or from empty ones, and then replaces only the
    // default arguments.
    val extras = MutableCreationExtras((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        .apply { set(DEFAULT_ARGS_KEY, bundleOf("KEY_PAYMENT_PROVIDER" to provider)) }
    // An instance of VM already stored in this owner is returned as it is, and these extras go
    // unused.
    return viewModel(extras = extras)
}

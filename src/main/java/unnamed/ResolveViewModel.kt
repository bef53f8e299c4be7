package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

/** The owner that provides a view model's defaults, as the change-phone fragments name it (androidx's). */
typealias HasDefaultViewModelExtras = HasDefaultViewModelProviderFactory

/** A view model's creation extras (androidx's). */
typealias ViewModelExtras = CreationExtras

/** No creation extras. */
val EmptyViewModelExtras: ViewModelExtras = CreationExtras.Empty

/**
 * The factory that screens under it create their view models with; null (the default) leaves it to the owner's
 * default factory (the app's view model graph).
 */
val LocalResolverScope = staticCompositionLocalOf<ViewModelProvider.Factory?> { null }

/** The view model store owner of the composition (the hosting fragment). */
@Composable
fun currentViewModelOwner(): ViewModelStoreOwner =
    checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner" }

/** The [owner]'s view model of [type] (under [key] when given), created by [scope] or the owner's default factory. */
fun <T : ViewModel> resolveViewModel(
    type: KClass<T>,
    owner: ViewModelStoreOwner,
    key: String?,
    scope: ViewModelProvider.Factory?,
    extras: ViewModelExtras,
): T {
    val factory = scope ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.NewInstanceFactory()
    val provider = ViewModelProvider(owner.viewModelStore, factory, extras)
    return if (key == null) provider[type.java] else provider[key, type.java]
}

/** The flow's value as compose state. */
@Composable
fun <T> StateFlow<T>.collectState(): State<T> = collectAsState()

package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.activitytracker.ActivityTracker
import app.di.BuildTypeModule
import app.di.BuildTypeProviderFactory
import applifecycle.AppLifecycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.ProcessStartTracker
import store.SharedPrefsAppStore

/**
 * The app's object graph. The generated Hilt components read its members and hand them to the
 * classes they inject. Members read with getValue() are created once, on first use; members read
 * with invoke() build a new object on each call. A binding is added here when its classes join the
 * build (see /work/notes/start-di.md for the ones still waiting).
 */
class MetroViewModelGraph(private val context: Context) {
    // The app's preferences file, as DatabaseModule.providesSP opens it.
    @JvmField
    val sharedPreferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("com.pelmemex.direct.preferences", Context.MODE_PRIVATE)
    }

    @JvmField
    val appStore: Lazy<AppStore> = lazy { SharedPrefsAppStore(sharedPreferences.value) }

    @JvmField
    val buildTypeProvider: Lazy<BuildTypeProvider> = lazy {
        BuildTypeProviderFactory.provideBuildTypeProvider(BuildTypeModule())
    }

    // Null where Firebase is not used, as the remote config module decides.
    @JvmField
    val firebaseRemoteConfig: Lazy<FirebaseRemoteConfig?> = lazy {
        if (buildTypeProvider.value.isNotChina) FirebaseRemoteConfig.getInstance() else null
    }

    @JvmField
    val remoteConfigFetchHandle: Lazy<RemoteConfigFetchHandle> = lazy {
        RemoteConfigFetchHandle(firebaseRemoteConfig.value)
    }

    @JvmField
    val amplitudeIdentifierProvider: Lazy<AmplitudeIdentifierProvider> = lazy { AmplitudeIdentifierProvider() }

    @JvmField
    val activityTracker: Lazy<ActivityTracker> = lazy { ActivityTracker() }

    @JvmField
    val appLifecycle: Lazy<AppLifecycle> = lazy { AppLifecycle() }

    @JvmField
    val appProcessStateProvider: Lazy<ProcessStartTracker> = lazy { ProcessStartTracker() }

    @JvmField
    val azureHostFailoverHandler: Lazy<AzureHostFailoverHandler> = lazy { AzureHostFailoverHandler() }

    // View models the factory can create, by class.
    @JvmField
    val viewModelCreators: Map<Class<out ViewModel>, (CreationExtras) -> ViewModel> = emptyMap()

    @JvmField
    val metroViewModelFactory: Lazy<ViewModelFactory> = lazy { ViewModelFactory(viewModelCreators) }
}

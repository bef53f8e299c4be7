package app.di

import android.content.Context
import app.activitytracker.ActivityTracker
import app.locale.AndroidResourceProvider
import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.common.provider.DateProvider
import com.pelmemex.core.common.provider.ResourceProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import system.date.SystemDateProvider

/**
 * App-wide providers the generated factories in this package call through INSTANCE. The JVM names
 * are the ones those factories call.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppProvisionModule {

    @Provides
    @DispatcherIO
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @DispatcherDefault
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @JvmName("provideActivityLifecycleObserver\$Direct_4_67_1_prodGlobalRelease")
    internal fun provideActivityLifecycleObserver(): ActivityTracker = ActivityTracker()

    @Provides
    @JvmName("provideDateProvider\$Direct_4_67_1_prodGlobalRelease")
    internal fun provideDateProvider(): DateProvider = SystemDateProvider()

    @Provides
    @JvmName("provideResourceProvider\$Direct_4_67_1_prodGlobalRelease")
    internal fun provideResourceProvider(context: Context): ResourceProvider = AndroidResourceProvider(context)

    // The Amplitude key is not in the tree; it stands as its own name, and events go only to this
    // machine (see AmplitudeModule).
    @Provides
    @Named("AmplitudeApiKey")
    @JvmName("providesAmplitudeAnalyticsApiKey\$Direct_4_67_1_prodGlobalRelease")
    internal fun providesAmplitudeAnalyticsApiKey(): String = "AmplitudeApiKey"

    // The Contentful delivery token is not in the tree either; it stands as its own name (promotions come from this machine).
    @Provides
    @JvmName("providesContentfulToken\$Direct_4_67_1_prodGlobalRelease")
    internal fun providesContentfulToken(): String = "ContentfulToken"

    // Local setting: the app update info's path, read on the app's API host.
    @Provides
    @Named("BlobAppUpdateEndpoint")
    @JvmName("provideBlobAppUpdateEndpoint\$Direct_4_67_1_prodGlobalRelease")
    internal fun provideBlobAppUpdateEndpoint(): String = "app-update"
}

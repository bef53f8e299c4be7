package app.di

import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.pelmemex.core.common.di.qualifiers.ApplicationId
import com.pelmemex.core.common.di.qualifiers.OsVersion
import com.pelmemex.core.common.di.qualifiers.RepositoryScope
import com.pelmemex.core.common.di.qualifiers.VersionName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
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

    // The app's own build values, as its module name Direct_4_67_1_prodGlobalRelease tells them:
    // version 4.67.1 of the prod flavor; the application id is the manifest's package.
    @Provides
    @VersionName
    @JvmName("providesAppVersionName\$Direct_4_67_1_prodGlobalRelease")
    internal fun providesAppVersionName(): String = "4.67.1"

    @Provides
    @ApplicationId
    @JvmName("providesApplicationId\$Direct_4_67_1_prodGlobalRelease")
    internal fun providesApplicationId(): String = "com.pelmemex.direct"

    @Provides
    @Named("BuildFlavorEnvironment")
    @JvmName("providesBuildFlavorEnvironment\$Direct_4_67_1_prodGlobalRelease")
    internal fun providesBuildFlavorEnvironment(): String = "prod"

    @Provides
    @OsVersion
    @JvmName("providesOsVersion\$Direct_4_67_1_prodGlobalRelease")
    internal fun providesOsVersion(): String = Build.VERSION.RELEASE

    @Provides
    @JvmName("providesResources\$Direct_4_67_1_prodGlobalRelease")
    internal fun providesResources(context: Context): Resources = context.resources

    // A scope that outlives each failing child, on the given dispatcher.
    @Provides
    @RepositoryScope
    @JvmName("providesRepositoryScope\$Direct_4_67_1_prodGlobalRelease")
    internal fun providesRepositoryScope(@DispatcherIO dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    @Provides
    fun provideAppCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

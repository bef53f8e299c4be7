/*
 * Lets code that runs before Hilt injects the application pull singletons straight from the graph,
 * such as crypto, the database, remote config, the app scope and serializers; the getters are
 * independent and may be called in any order.
 */
package unnamed

import app.viewmodel2.ViewModelScope
import com.google.crypto.tink.Aead
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelmemex.database.DirectDatabase
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Deferred
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Early entry point read by the startup initializers, which run before Application.onCreate.
 */
@EarlyEntryPoint
@InstallIn(SingletonComponent::class)
interface StartupEntryPoint {
    fun provideAead(): Aead

    fun provideAmplitudeIdentifierProvider(): AmplitudeIdentifierProvider

    fun provideAppsFlyerWrapper(): AppsflyerWrapper

    /**
     * Star-projected, so the awaited value is typed Any? and the caller must cast it.
     */
    fun provideAuthStateProvider(): Deferred<*>

    fun provideDirectDatabase(): DirectDatabase

    // May be null when Firebase is not set up.
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig?

    fun provideRemoteConfigFetchHandle(): RemoteConfigFetchHandle

    fun provideAppCoroutineScope(): ViewModelScope

    fun provideJson(): Json

    fun provideProtoBuf(): ProtoBuf
}

package app.di.datastore

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * The Aead that encrypts the app's stores: an AES-256-GCM keyset kept in the app's preferences,
 * itself encrypted by a key of the Android keystore.
 */
class AeadProvider {
    fun provideAead(context: Context): Aead {
        AeadConfig.register()
        return AndroidKeysetManager.Builder()
            .withSharedPref(context, "direct_aead_keyset", "com.pelmemex.direct.keysets")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri("android-keystore://direct_aead_master_key")
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }
}

/*
 * Static entry that gets the Tink Aead from AeadProvider.provideAead for the given context. It
 * throws NullPointerException via checkNotNullFromProvides if that call returns null.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import android.content.Context;

import com.google.crypto.tink.Aead;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked","rawtypes"})
public abstract class ProvideAeadFactory implements Factory {
    /**
     * Proxies {@link AeadProvider#provideAead(Context)}.
     */
    public static Aead provideAead(AeadProvider instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAead(context));
    }
}

/*
 * Obtains the TPCredentialsDao from the DirectDatabase through DatabaseModule's
 * providesTpCredentials method, rejecting a null result with NullPointerException before
 * injection.
 */
package app.di;

import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.direct.data.local.TPCredentialsDao;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class TpCredentialsFactory implements Factory {
  public static TPCredentialsDao providesTpCredentials$Direct_4_67_1_prodGlobalRelease(DirectDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesTpCredentials$Direct_4_67_1_prodGlobalRelease(db));
  }
}

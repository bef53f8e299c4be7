/*
 * Returns the SolaceConnectionManager from SolaceConnectionModule's shared instance, which hands
 * back the given SolaceConnectionManagerImpl unchanged; a null would throw NullPointerException.
 */
package app.di;

import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager;

import dagger.internal.Factory;

import solace.connection.SolaceConnectionManagerImpl;

import dagger.internal.Preconditions;

public abstract class SolaceConnectionManagerFactory implements Factory {
  public static SolaceConnectionManager providesSolaceConnectionManager(
      SolaceConnectionManagerImpl solaceManager) {
    return Preconditions.checkNotNullFromProvides(SolaceConnectionModule.instance.providesSolaceConnectionManager(solaceManager));
  }
}

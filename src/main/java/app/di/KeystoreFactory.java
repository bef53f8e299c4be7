/*
 * Supplies a java.security.KeyStore from DatabaseModule, taking no inputs; if the module returns
 * null, injection fails with NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

public abstract class KeystoreFactory implements Factory<KeyStore> {
  public static KeyStore providesKeystore$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesKeystore$Direct_4_67_1_prodGlobalRelease());
  }
}

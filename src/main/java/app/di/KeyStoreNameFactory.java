/*
 * Supplies a key store name string from DatabaseModule with no inputs; a null name throws
 * NullPointerException at provision time.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class KeyStoreNameFactory implements Factory<String> {
  public static String providesKeyStoreName$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesKeyStoreName$Direct_4_67_1_prodGlobalRelease());
  }
}

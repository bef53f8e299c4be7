/*
 * Hands out the DateProvider that AppProvisionModule creates, through Dagger's provides check, so
 * a null result throws NullPointerException before injection.
 */
package app.di;

import com.pelmemex.core.common.provider.DateProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class DateProviderBinding implements Factory {
  public static DateProvider provideDateProvider$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.provideDateProvider$Direct_4_67_1_prodGlobalRelease());
  }
}

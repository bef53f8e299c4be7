/*
 * Supplies the URLs endpoint string from AppNetworkModule with no inputs, throwing
 * NullPointerException if it is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UrlsEndpointFactory implements Factory<String> {
  public static String provideGetUrlsEndpoint$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideGetUrlsEndpoint$Direct_4_67_1_prodGlobalRelease());
  }
}

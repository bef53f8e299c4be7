package app.di;

import graphql.GraphqlClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentfulApolloClientFactory implements Factory<GraphqlClient> {
  /**
   * A separate client built only from url and token, without the app's interceptors. A null client
   * throws.
   */
  public static GraphqlClient provideApolloClientForContentful$Direct_4_67_1_prodGlobalRelease(
      String url, String token) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideApolloClientForContentful$Direct_4_67_1_prodGlobalRelease(url, token));
  }
}

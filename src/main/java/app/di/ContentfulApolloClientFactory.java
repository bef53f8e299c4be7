/*
 * Supplies a second Apollo client built by AppNetworkModule from just a URL and a token string,
 * with no interceptors passed in; a null client is rejected.
 */
package app.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentfulApolloClientFactory implements Factory<ApolloClient> {
  public static ApolloClient provideApolloClientForContentful$Direct_4_67_1_prodGlobalRelease(
      String url, String token) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideApolloClientForContentful$Direct_4_67_1_prodGlobalRelease(url, token));
  }
}

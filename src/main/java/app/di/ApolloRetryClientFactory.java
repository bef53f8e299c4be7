/*
 * Supplies an Apollo client that also takes a RetryInterceptor, built by AppNetworkModule from the
 * URL, context, environment flag and four interceptors, with a null result rejected.
 */
package app.di;

import android.content.Context;

import app.network4.HeaderInterceptor;
import app.network4.RetryInterceptor;
import app.network4.UiVersionInterceptor;
import auth.interceptor.TokenAuthInterceptor;
import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloRetryClientFactory implements Factory<ApolloClient> {
  public static ApolloClient provideApolloRetryClient$Direct_4_67_1_prodGlobalRelease(
      String url, Context context, boolean isDevelopmentEnvironment,
      HeaderInterceptor headersInterceptor, TokenAuthInterceptor authInterceptor,
      RetryInterceptor retryInterceptor, UiVersionInterceptor uiVersionInterceptor) {
    // Arguments go to the module in the order received, URL before context, which is the reverse
    // of the plain client factory's first two parameters.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideApolloRetryClient$Direct_4_67_1_prodGlobalRelease(url, context, isDevelopmentEnvironment, headersInterceptor, authInterceptor, retryInterceptor, uiVersionInterceptor));
  }
}

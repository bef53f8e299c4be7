/*
 * Supplies the main Apollo GraphQL client by passing the context, URL, environment flag and three
 * interceptors to AppNetworkModule, then rejecting a null result before injection.
 */
package app.di;

import android.content.Context;

import app.network4.HeaderInterceptor;
import app.network4.UiVersionInterceptor;
import auth.interceptor.TokenAuthInterceptor;
import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloClientFactory implements Factory<ApolloClient> {
  public static ApolloClient provideApolloClient$Direct_4_67_1_prodGlobalRelease(Context context,
      String url, boolean isDevelopmentEnvironment, HeaderInterceptor headersInterceptor,
      TokenAuthInterceptor authInterceptor, UiVersionInterceptor uiVersionInterceptor) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so injection
    // fails here instead of later.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideApolloClient$Direct_4_67_1_prodGlobalRelease(context, url, isDevelopmentEnvironment, headersInterceptor, authInterceptor, uiVersionInterceptor));
  }
}

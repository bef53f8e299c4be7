/*
 * Assembles the OkHttpClient by handing the Context, the header, token-auth and UI-version
 * interceptors, and the BuildTypeProvider to AppNetworkModule. This factory forwards them
 * unchanged and only adds Dagger's check that the built client is not null.
 */
package app.di;

import android.content.Context;

import app.network4.HeaderInterceptor;
import app.network4.UiVersionInterceptor;
import auth.interceptor.TokenAuthInterceptor;

import com.pelmemex.core.common.provider.BuildTypeProvider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public abstract class OkHttpClientProvider implements Factory {
  public static OkHttpClient providesOkhttp$Direct_4_67_1_prodGlobalRelease(Context context,
      HeaderInterceptor headersInterceptor, TokenAuthInterceptor authInterceptor,
      UiVersionInterceptor uiVersionInterceptor, BuildTypeProvider buildTypeProvider) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesOkhttp$Direct_4_67_1_prodGlobalRelease(context, headersInterceptor, authInterceptor, uiVersionInterceptor, buildTypeProvider));
  }
}

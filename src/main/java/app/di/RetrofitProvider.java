/*
 * Builds the Retrofit instance from a Context, a URL string, the SimpleXML converter factory, the
 * calendar interceptor and the BuildTypeProvider, all handed unchanged to AppNetworkModule. The
 * returned Retrofit is the type the API factories in this package take. Dagger's provides check
 * throws if the module returns null.
 */
package app.di;

import android.content.Context;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.direct.data.remote.CalendarInterceptor;

import dagger.internal.Factory;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import dagger.internal.Preconditions;

public abstract class RetrofitProvider implements Factory {
  public static Retrofit providesRetrofit$Direct_4_67_1_prodGlobalRelease(Context context,
      String url, SimpleXmlConverterFactory converterFactory, CalendarInterceptor calendarInterceptor,
      BuildTypeProvider buildTypeProvider) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesRetrofit$Direct_4_67_1_prodGlobalRelease(context, url, converterFactory, calendarInterceptor, buildTypeProvider));
  }
}

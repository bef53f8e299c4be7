/*
 * Supplies the Retrofit SimpleXML converter factory from AppNetworkModule, the same type that
 * RetrofitProvider takes as its converter parameter. A null result throws at provision.
 */
package app.di;

import dagger.internal.Factory;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import dagger.internal.Preconditions;

public abstract class XmlConverterProvider implements Factory {
  public static SimpleXmlConverterFactory providesXmlConverter$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesXmlConverter$Direct_4_67_1_prodGlobalRelease());
  }
}

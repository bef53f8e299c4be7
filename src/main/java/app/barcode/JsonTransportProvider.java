/*
 * Provider that asks its TransportFactory for a "FIREBASE_ML_SDK" transport carrying byte[]
 * payloads with json encoding. JsonBytesTransformer converts each payload. Every get call requests
 * a transport from the factory again; nothing is cached here.
 */
package app.barcode;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class JsonTransportProvider implements Provider {

  public final TransportFactory transportFactory;

  public JsonTransportProvider(TransportFactory transportFactory){
    this.transportFactory = transportFactory;
  }

  @Override
  public final Object get() {
    TransportFactory transportFactory = this.transportFactory;
    Encoding encoding = Encoding.of("json");
    JsonBytesTransformer jsonBytesTransformer = JsonBytesTransformer.INSTANCE;
    return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, jsonBytesTransformer);
  }
}

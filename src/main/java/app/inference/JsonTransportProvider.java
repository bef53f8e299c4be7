/*
 * Provider that, on each get, asks the wrapped TransportFactory for a "FIREBASE_ML_SDK" transport
 * carrying byte arrays in JSON encoding, with JsonBytesTransformer passing them through as is.
 * Payloads must therefore already be serialized bytes.
 */
package app.inference;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import com.google.android.datatransport.Encoding;

public final class JsonTransportProvider implements Provider {
    public final TransportFactory transportFactory;

    public JsonTransportProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        TransportFactory transportFactory = this.transportFactory;
        Encoding encoding = Encoding.of("json");
        JsonBytesTransformer jsonBytesTransformer = JsonBytesTransformer.instance;
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, jsonBytesTransformer);
    }
}

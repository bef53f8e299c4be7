/*
 * Provider that, on each get, asks the wrapped TransportFactory for a "FIREBASE_ML_SDK" transport
 * of byte arrays in proto encoding, with ProtoBytesTransformer passing them through unchanged.
 * Callers must supply bytes that are already serialized.
 */
package app.inference;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import com.google.android.datatransport.Encoding;

public final class ProtoTransportProvider implements Provider {
    public final TransportFactory transportFactory;

    public ProtoTransportProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        TransportFactory transportFactory = this.transportFactory;
        Encoding encoding = Encoding.of("proto");
        ProtoBytesTransformer protoBytesTransformer = ProtoBytesTransformer.instance;
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, protoBytesTransformer);
    }
}

/*
 * Provider that asks the held TransportFactory, on every get, for a "FIREBASE_ML_SDK" transport of
 * byte[] payloads in "proto" encoding, using the pass-through BytesCastTransformer.
 */
package face.detector;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import com.google.android.datatransport.Encoding;

public final class TransportProvider implements Provider {
   public final TransportFactory transportFactory;

   public TransportProvider(TransportFactory transportFactory) {
      this.transportFactory = transportFactory;
   }

   public final Object get() {
      TransportFactory factory = this.transportFactory;
      Encoding encoding = Encoding.of("proto");
      BytesCastTransformer transformer = BytesCastTransformer.INSTANCE;
      return factory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
   }
}

/*
 * Singleton datatransport Transformer that returns its input cast to byte[]. Payloads go through
 * untouched, and a non-array input throws ClassCastException.
 */
package app.inference;

import com.google.android.datatransport.Transformer;

public final class ProtoBytesTransformer implements Transformer {
    public static final ProtoBytesTransformer instance = new ProtoBytesTransformer();

    private ProtoBytesTransformer() {
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}

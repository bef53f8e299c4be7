/*
 * Singleton datatransport Transformer that returns its input cast to byte[]. Payloads pass through
 * unchanged, and a non-array input throws ClassCastException.
 */
package app.inference;

import com.google.android.datatransport.Transformer;

public final class JsonBytesTransformer implements Transformer {
    public static final JsonBytesTransformer instance = new JsonBytesTransformer();

    private JsonBytesTransformer() {
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}

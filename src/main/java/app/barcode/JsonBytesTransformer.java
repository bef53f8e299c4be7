/*
 * Singleton Transformer returning its input cast to byte[]; anything else throws
 * ClassCastException.
 */
package app.barcode;

import com.google.android.datatransport.Transformer;

public final class JsonBytesTransformer implements Transformer {
  public static final JsonBytesTransformer INSTANCE = new JsonBytesTransformer();

  private JsonBytesTransformer() {}

  @Override
  public final Object apply(Object object) {
    return (byte[]) object;
  }
}

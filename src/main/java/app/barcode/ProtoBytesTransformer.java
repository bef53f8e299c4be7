/*
 * Singleton Transformer that hands back its input cast to byte[]; other types throw
 * ClassCastException.
 */
package app.barcode;

import com.google.android.datatransport.Transformer;

public final class ProtoBytesTransformer implements Transformer {
  public static final ProtoBytesTransformer INSTANCE = new ProtoBytesTransformer();

  private ProtoBytesTransformer() {}

  @Override
  public final Object apply(Object object) {
    return (byte[]) object;
  }
}

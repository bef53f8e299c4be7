/*
 * Singleton transformer that returns its input unchanged, cast to byte[]; any other input type
 * throws ClassCastException.
 */
package face.detector;

import com.google.android.datatransport.Transformer;

public final class BytesCastTransformer implements Transformer {
   public static final BytesCastTransformer INSTANCE = new BytesCastTransformer();

   private BytesCastTransformer() {
   }

   public final Object apply(Object input) {
      return (byte[])input;
   }
}

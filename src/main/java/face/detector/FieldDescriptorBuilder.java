/*
 * Produces a FieldOptions property from a tag and the fixed DEFAULT encoding; the tag is 0 unless
 * setTag runs first.
 */
package face.detector;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;

public final class FieldDescriptorBuilder {
   private final EncodingStyle encoding = EncodingStyle.DEFAULT;
   private int tag;

   public final FieldDescriptorBuilder setTag(int tag) {
      this.tag = tag;
      return this;
   }

   public final zzcu build() {
      return new FieldOptions(this.tag, this.encoding);
   }
}

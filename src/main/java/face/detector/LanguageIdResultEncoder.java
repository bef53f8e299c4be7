/*
 * Builds, once at class load, two Firebase field descriptors, confidence tagged 1 and languageCode
 * tagged 2, for a singleton ObjectEncoder. Each descriptor joins a field name from
 * FieldDescriptor.builder with the property a FieldDescriptorBuilder returns after setTag.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LanguageIdResultEncoder implements ObjectEncoder {
  /*package private*/ final static LanguageIdResultEncoder INSTANCE = new LanguageIdResultEncoder();
  private static final FieldDescriptor confidenceDescriptor;
  private static final FieldDescriptor languageCodeDescriptor;

  static {
    // Tags follow declaration order: confidence is 1 and languageCode is 2.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
    FieldDescriptorBuilder fieldBuilder = new FieldDescriptorBuilder();
    fieldBuilder.setTag(1);
    confidenceDescriptor = builder.withProperty(fieldBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("languageCode");
    FieldDescriptorBuilder fieldBuilder2 = new FieldDescriptorBuilder();
    fieldBuilder2.setTag(2);
    languageCodeDescriptor = builder2.withProperty(fieldBuilder2.build()).build();
  }

  /**
   * Private so INSTANCE stays the only encoder of this type.
   */
  private LanguageIdResultEncoder() {
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    android.support.v4.media.session.b_2.a(obj);
    // The context argument must be an ObjectEncoderContext, or the cast throws ClassCastException.
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}

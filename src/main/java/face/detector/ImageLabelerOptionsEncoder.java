/*
 * Builds, once at class load, three Firebase field descriptors, maxLabels, confidenceThreshold and
 * customLocalModelOptions, tagged 1, 2 and 3, for a singleton ObjectEncoder. Each descriptor joins
 * a field name from FieldDescriptor.builder with the property a FieldDescriptorBuilder returns
 * after setTag. They stay fixed afterwards.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ImageLabelerOptionsEncoder implements ObjectEncoder {
  /*package private*/ final static ImageLabelerOptionsEncoder INSTANCE = new ImageLabelerOptionsEncoder();
  private static final FieldDescriptor maxLabelsDescriptor;
  private static final FieldDescriptor confidenceThresholdDescriptor;
  private static final FieldDescriptor customLocalModelOptionsDescriptor;

  static {
    // Each field gets a fresh FieldDescriptorBuilder, so the tags 1, 2 and 3 stay separate.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("maxLabels");
    FieldDescriptorBuilder fieldBuilder = new FieldDescriptorBuilder();
    fieldBuilder.setTag(1);
    maxLabelsDescriptor = builder.withProperty(fieldBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("confidenceThreshold");
    FieldDescriptorBuilder fieldBuilder2 = new FieldDescriptorBuilder();
    fieldBuilder2.setTag(2);
    confidenceThresholdDescriptor = builder2.withProperty(fieldBuilder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("customLocalModelOptions");
    FieldDescriptorBuilder fieldBuilder3 = new FieldDescriptorBuilder();
    fieldBuilder3.setTag(3);
    customLocalModelOptionsDescriptor = builder3.withProperty(fieldBuilder3.build()).build();
  }

  /**
   * Private so INSTANCE stays the only encoder of this type.
   */
  private ImageLabelerOptionsEncoder() {
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    android.support.v4.media.session.b_2.a(obj);
    // The context argument must be an ObjectEncoderContext, or the cast throws ClassCastException.
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}

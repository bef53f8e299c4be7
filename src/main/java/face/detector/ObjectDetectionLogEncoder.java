/*
 * Defines a singleton Firebase ObjectEncoder whose static initializer builds three field
 * descriptors, inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3. Each descriptor
 * pairs a field name from FieldDescriptor.builder with the property a FieldDescriptorBuilder
 * yields after setTag. The descriptors are set once and never reassigned.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ObjectDetectionLogEncoder implements ObjectEncoder {
  /*package private*/ final static ObjectDetectionLogEncoder INSTANCE = new ObjectDetectionLogEncoder();
  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;

  static {
    // Tags run 1, 2, 3 in declaration order; each field gets its own number.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldDescriptorBuilder fieldBuilder = new FieldDescriptorBuilder();
    fieldBuilder.setTag(1);
    inferenceCommonLogEventDescriptor = builder.withProperty(fieldBuilder.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
    FieldDescriptorBuilder fieldBuilder2 = new FieldDescriptorBuilder();
    fieldBuilder2.setTag(2);
    optionsDescriptor = builder2.withProperty(fieldBuilder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
    FieldDescriptorBuilder fieldBuilder3 = new FieldDescriptorBuilder();
    fieldBuilder3.setTag(3);
    imageInfoDescriptor = builder3.withProperty(fieldBuilder3.build()).build();
  }

  /**
   * Private so INSTANCE stays the only encoder of this type.
   */
  private ObjectDetectionLogEncoder() {
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    android.support.v4.media.session.b_2.a(obj);
    // The context argument must be an ObjectEncoderContext, or the cast throws ClassCastException.
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}

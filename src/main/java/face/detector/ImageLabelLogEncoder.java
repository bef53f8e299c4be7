/*
 * Builds, once at class load, three Firebase field descriptors, inferenceCommonLogEvent, options
 * and imageInfo, tagged 1, 2 and 3, for a singleton ObjectEncoder. Each descriptor joins a field
 * name from FieldDescriptor.builder with the property that a FieldDescriptorBuilder returns after
 * setTag. Nothing changes them after initialization.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ImageLabelLogEncoder implements ObjectEncoder {
  /*package private*/ final static ImageLabelLogEncoder INSTANCE = new ImageLabelLogEncoder();
  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;

  static {
    // Each descriptor is built with a fresh FieldDescriptorBuilder, so tags do not carry over
    // between fields.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldDescriptorBuilder fieldBuilder = new FieldDescriptorBuilder();
    fieldBuilder.setTag(1);
    inferenceCommonLogEventDescriptor = builder.withProperty(fieldBuilder.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    FieldDescriptorBuilder optionsFieldBuilder = new FieldDescriptorBuilder();
    optionsFieldBuilder.setTag(2);
    optionsDescriptor = optionsBuilder.withProperty(optionsFieldBuilder.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    FieldDescriptorBuilder imageInfoFieldBuilder = new FieldDescriptorBuilder();
    imageInfoFieldBuilder.setTag(3);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoFieldBuilder.build()).build();
  }

  /**
   * Private so INSTANCE stays the only encoder of this type.
   */
  private ImageLabelLogEncoder() {
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    android.support.v4.media.session.b_2.a(obj);
    // The context argument must be an ObjectEncoderContext, or the cast throws ClassCastException.
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}

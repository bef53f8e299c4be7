/*
 * Singleton ObjectEncoder that builds, once, three field descriptors: inferenceCommonLogEvent,
 * options and imageInfo. Each comes from its own EncoderPropertyBuilder with tags 1, 2 and 3
 * respectively. Everything is set up in the static initializer, so the descriptors exist as soon
 * as the class loads. The private constructor makes INSTANCE the sole instance of the class.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEncoder implements ObjectEncoder {
  static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();
  private static final FieldDescriptor INFERENCE_LOG_EVENT_DESCRIPTOR, OPTIONS_DESCRIPTOR, IMAGE_INFO_DESCRIPTOR;


  private InferenceLogEncoder() {}

  static {
    // A separate property builder per field keeps each tag tied to one descriptor.
    EncoderPropertyBuilder inferenceLogEventProperty = new EncoderPropertyBuilder();
    inferenceLogEventProperty.setTag(1);
    INFERENCE_LOG_EVENT_DESCRIPTOR = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(inferenceLogEventProperty.build()).build();
    EncoderPropertyBuilder optionsProperty = new EncoderPropertyBuilder();
    optionsProperty.setTag(2);
    OPTIONS_DESCRIPTOR = FieldDescriptor.builder("options").withProperty(optionsProperty.build()).build();
    EncoderPropertyBuilder imageInfoProperty = new EncoderPropertyBuilder();
    imageInfoProperty.setTag(3);
    IMAGE_INFO_DESCRIPTOR = FieldDescriptor.builder("imageInfo").withProperty(imageInfoProperty.build()).build();
  }
  @Override
  public final void encode(Object object, Object obj) throws IOException {
    android.support.v4.media.session.b_2.a(object);
    // A second argument that is not an ObjectEncoderContext throws ClassCastException here.
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
    throw null;
  }
}

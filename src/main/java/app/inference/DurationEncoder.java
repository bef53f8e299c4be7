/*
 * Defines three named field descriptors for a Firebase ObjectEncoder: language, durationMs and
 * errorCode. It exposes one shared encoder through the static instance field. The static
 * initializer builds each descriptor from its name plus a protobuf property whose explicit tag
 * runs 1 to 3 in declaration order. Those setTag values, not source order, fix each field's
 * number.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DurationEncoder
  implements ObjectEncoder
{
  /**
   * Single shared encoder; the private constructor keeps outside code from making others.
   */
  static final DurationEncoder instance = new DurationEncoder();
  private static final FieldDescriptor languageKey;
  private static final FieldDescriptor durationMsKey;
  private static final FieldDescriptor errorCodeKey;
  
  static
  {
    // Each group pairs a field name with a fresh property builder holding its tag, here 1 for
    // language.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("language");
    ProtoPropertyBuilder protoProperty = new ProtoPropertyBuilder();
    protoProperty.setTag(1);
    languageKey = builder.withProperty(protoProperty.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("durationMs");
    ProtoPropertyBuilder protoProperty2 = new ProtoPropertyBuilder();
    protoProperty2.setTag(2);
    durationMsKey = builder2.withProperty(protoProperty2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
    ProtoPropertyBuilder protoProperty3 = new ProtoPropertyBuilder();
    protoProperty3.setTag(3);
    errorCodeKey = builder3.withProperty(protoProperty3.build()).build();
  }
  
  private DurationEncoder() {}
  
  @Override
  public final void encode(Object value, Object contextObject)
    throws IOException
  {
    android.support.v4.media.session.b_2.a(value);
    ObjectEncoderContext ctx = (ObjectEncoderContext)contextObject;
    throw null;
  }
}

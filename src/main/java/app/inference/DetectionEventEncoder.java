/*
 * Defines four named field descriptors for a Firebase ObjectEncoder: errorCode, isColdCall,
 * imageInfo and options. It exposes one shared encoder through the static instance field. The
 * static initializer builds each descriptor from its name plus a protobuf property whose tag is
 * set explicitly, 1 to 4 in declaration order. The field order in the source does not decide these
 * numbers; the setTag values do.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectionEventEncoder
  implements ObjectEncoder
{
  /**
   * Single shared encoder; the private constructor keeps outside code from making others.
   */
  static final DetectionEventEncoder instance = new DetectionEventEncoder();
  private static final FieldDescriptor errorCodeKey;
  private static final FieldDescriptor isColdCallKey;
  private static final FieldDescriptor imageInfoKey;
  private static final FieldDescriptor optionsKey;
  
  static
  {
    // Each group of four lines pairs one field name with a fresh property builder carrying that
    // field's tag. Changing a tag changes the protobuf number that field is described with.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    ProtoPropertyBuilder protoProperty = new ProtoPropertyBuilder();
    protoProperty.setTag(1);
    errorCodeKey = builder.withProperty(protoProperty.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
    ProtoPropertyBuilder protoProperty2 = new ProtoPropertyBuilder();
    protoProperty2.setTag(2);
    isColdCallKey = builder2.withProperty(protoProperty2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
    ProtoPropertyBuilder protoProperty3 = new ProtoPropertyBuilder();
    protoProperty3.setTag(3);
    imageInfoKey = builder3.withProperty(protoProperty3.build()).build();
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder("options");
    ProtoPropertyBuilder protoProperty4 = new ProtoPropertyBuilder();
    protoProperty4.setTag(4);
    optionsKey = builder4.withProperty(protoProperty4.build()).build();
  }
  
  private DetectionEventEncoder() {}
  
  @Override
  public final void encode(Object value, Object contextObject)
    throws IOException
  {
    android.support.v4.media.session.b_2.a(value);
    ObjectEncoderContext ctx = (ObjectEncoderContext)contextObject;
    throw null;
  }
}

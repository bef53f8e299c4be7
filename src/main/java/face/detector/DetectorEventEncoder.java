/*
 * Firebase ObjectEncoder for a detector-event record, reachable only through the single INSTANCE
 * because the constructor is private. A static block pairs the field names detectorOptions,
 * eventType and errorCode with tags 1, 2 and 3 and keeps the resulting descriptors in static
 * fields.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorEventEncoder implements ObjectEncoder {

  private static final FieldDescriptor detectorOptionsDescriptor;
  private static final FieldDescriptor eventTypeDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;
  static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  static {
    // Each descriptor is built the same way: a new builder takes the tag, and its built property
    // is attached to the named descriptor.
    FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
    detectorOptionsTag.setTag(1);
    detectorOptionsDescriptor = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsTag.build()).build();
    FieldDescriptorBuilder eventTypeTag = new FieldDescriptorBuilder();
    eventTypeTag.setTag(2);
    eventTypeDescriptor = FieldDescriptor.builder("eventType").withProperty(eventTypeTag.build()).build();
    FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
    errorCodeTag.setTag(3);
    errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
  }

  private DetectorEventEncoder() {}

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    android.support.v4.media.session.b_2.a(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}

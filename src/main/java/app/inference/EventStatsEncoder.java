/*
 * Defines three named field descriptors for a Firebase ObjectEncoder and exposes one shared
 * encoder through the static instance field. The static initializer builds each descriptor from
 * its name plus a protobuf property tagged 1 to 3 in declaration order. The first descriptor's
 * name string is logEventKey, with Key included, while the other two are eventCount and
 * inferenceDurationStats.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class EventStatsEncoder
  implements ObjectEncoder
{
  /**
   * Single shared encoder; the private constructor keeps outside code from making others.
   */
  static final EventStatsEncoder instance = new EventStatsEncoder();
  private static final FieldDescriptor logEventKey;
  private static final FieldDescriptor eventCountKey;
  private static final FieldDescriptor inferenceDurationStatsKey;
  
  static
  {
    // The descriptor name here is the literal logEventKey, so any name-based output uses that
    // exact spelling, with tag 1.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
    ProtoPropertyBuilder protoProperty = new ProtoPropertyBuilder();
    protoProperty.setTag(1);
    logEventKey = builder.withProperty(protoProperty.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
    ProtoPropertyBuilder protoProperty2 = new ProtoPropertyBuilder();
    protoProperty2.setTag(2);
    eventCountKey = builder2.withProperty(protoProperty2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
    ProtoPropertyBuilder protoProperty3 = new ProtoPropertyBuilder();
    protoProperty3.setTag(3);
    inferenceDurationStatsKey = builder3.withProperty(protoProperty3.build()).build();
  }
  
  private EventStatsEncoder() {}
  
  @Override
  public final void encode(Object value, Object contextObject)
    throws IOException
  {
    android.support.v4.media.session.b_2.a(value);
    ObjectEncoderContext ctx = (ObjectEncoderContext)contextObject;
    throw null;
  }
}

/*
 * Singleton object encoder with three shared field descriptors, logEventKey, eventCount and
 * inferenceDurationStats, tagged 1, 2 and 3. The static initializer builds the descriptors once,
 * before INSTANCE is used. The encode method takes the value and an ObjectEncoderContext as plain
 * Objects.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class EventKeyEncoder implements ObjectEncoder {
   static final EventKeyEncoder INSTANCE = new EventKeyEncoder();
   private static final FieldDescriptor logEventKeyDescriptor;
   private static final FieldDescriptor eventCountDescriptor;
   private static final FieldDescriptor inferenceDurationStatsDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
      FieldDescriptorBuilder tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(1);
      logEventKeyDescriptor = builder.withProperty(tagBuilder.build()).build();
      builder = FieldDescriptor.builder("eventCount");
      tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(2);
      eventCountDescriptor = builder.withProperty(tagBuilder.build()).build();
      builder = FieldDescriptor.builder("inferenceDurationStats");
      tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(3);
      inferenceDurationStatsDescriptor = builder.withProperty(tagBuilder.build()).build();
   }

   private EventKeyEncoder() {
   }

   public final void encode(Object value, Object encoderContext) throws IOException {
      android.support.v4.media.session.b_2.a(value);
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      throw null;
   }
}

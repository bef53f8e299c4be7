/*
 * Singleton encoder that writes a DetectionResult as three fields through an ObjectEncoderContext.
 * The static initializer builds descriptors named logEventKey, eventCount and
 * inferenceDurationStats, with tags 1, 2 and 3, and encode adds one getter result under each.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder2 implements ObjectEncoder {
   static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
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

   private InferenceEventEncoder2() {
   }

   public final void encode(Object value, Object encoderContext) throws IOException {
      // A value that is not a DetectionResult throws ClassCastException before anything is
      // written.
      DetectionResult result = (DetectionResult)value;
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      // The model goes under logEventKey, the limit under eventCount and the options under
      // inferenceDurationStats, in tag order.
      context.add(logEventKeyDescriptor, result.getModel());
      context.add(eventCountDescriptor, result.getLimit());
      context.add(inferenceDurationStatsDescriptor, result.getOptions());
   }
}

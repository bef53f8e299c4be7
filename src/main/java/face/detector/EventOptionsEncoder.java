/*
 * Singleton object encoder that describes three fields, options, eventType and errorCode, with
 * tags 1 to 3. The descriptors are static and built once in the class initializer, so every encode
 * call shares them. The encode method receives the value and an ObjectEncoderContext as plain
 * Objects.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class EventOptionsEncoder implements ObjectEncoder {
   static final EventOptionsEncoder INSTANCE = new EventOptionsEncoder();
   private static final FieldDescriptor optionsDescriptor;
   private static final FieldDescriptor eventTypeDescriptor;
   private static final FieldDescriptor errorCodeDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
      FieldDescriptorBuilder tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(1);
      optionsDescriptor = builder.withProperty(tagBuilder.build()).build();
      builder = FieldDescriptor.builder("eventType");
      tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(2);
      eventTypeDescriptor = builder.withProperty(tagBuilder.build()).build();
      builder = FieldDescriptor.builder("errorCode");
      tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(3);
      errorCodeDescriptor = builder.withProperty(tagBuilder.build()).build();
   }

   private EventOptionsEncoder() {
   }

   public final void encode(Object value, Object encoderContext) throws IOException {
      android.support.v4.media.session.b_2.a(value);
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      throw null;
   }
}

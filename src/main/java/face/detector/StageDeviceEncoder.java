/*
 * Singleton object encoder describing two fields, stageId with tag 1 and device with tag 2. The
 * class initializer creates both descriptors once for all encode calls, and encode takes the value
 * and an ObjectEncoderContext as Objects.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class StageDeviceEncoder implements ObjectEncoder {
   static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();
   private static final FieldDescriptor stageIdDescriptor;
   private static final FieldDescriptor deviceDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("stageId");
      FieldDescriptorBuilder tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(1);
      stageIdDescriptor = builder.withProperty(tagBuilder.build()).build();
      builder = FieldDescriptor.builder("device");
      tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(2);
      deviceDescriptor = builder.withProperty(tagBuilder.build()).build();
   }

   private StageDeviceEncoder() {
   }

   public final void encode(Object value, Object encoderContext) throws IOException {
      android.support.v4.media.session.b_2.a(value);
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      throw null;
   }
}

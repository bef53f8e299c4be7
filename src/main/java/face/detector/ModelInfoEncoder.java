/*
 * Singleton object encoder with static descriptors for modelType, isDownloaded and modelName,
 * tagged 1, 2 and 3. The class initializer builds them once, and every encode call shares them.
 * The encode method accepts the value and an ObjectEncoderContext as plain Objects.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelInfoEncoder implements ObjectEncoder {
   static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
   private static final FieldDescriptor modelTypeDescriptor;
   private static final FieldDescriptor isDownloadedDescriptor;
   private static final FieldDescriptor modelNameDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("modelType");
      FieldDescriptorBuilder tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(1);
      modelTypeDescriptor = builder.withProperty(tagBuilder.build()).build();
      builder = FieldDescriptor.builder("isDownloaded");
      tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(2);
      isDownloadedDescriptor = builder.withProperty(tagBuilder.build()).build();
      builder = FieldDescriptor.builder("modelName");
      tagBuilder = new FieldDescriptorBuilder();
      tagBuilder.setTag(3);
      modelNameDescriptor = builder.withProperty(tagBuilder.build()).build();
   }

   private ModelInfoEncoder() {
   }

   public final void encode(Object value, Object encoderContext) throws IOException {
      android.support.v4.media.session.b_2.a(value);
      ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
      throw null;
   }
}

/*
 * Singleton ObjectEncoder declaring the same three descriptors and tags as LogEventEncoder:
 * inferenceCommonLogEvent as 1, options as 2 and imageInfo as 3, all built once in the static
 * initializer.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LogEventEncoderB implements ObjectEncoder {
    /**
     * Assigned ahead of the static block; the constructor does nothing, so the descriptors being
     * unset at that moment does not matter.
     */
    static final LogEventEncoderB INSTANCE = new LogEventEncoderB();

    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    static {
        // A fresh FieldDescriptorBuilder per field keeps each tag separate, and withProperty binds
        // the built tag property to the descriptor's name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.setTag(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(fieldDescriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        FieldDescriptorBuilder fieldDescriptorBuilder2 = new FieldDescriptorBuilder();
        fieldDescriptorBuilder2.setTag(2);
        optionsDescriptor = builder2.withProperty(fieldDescriptorBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        FieldDescriptorBuilder fieldDescriptorBuilder3 = new FieldDescriptorBuilder();
        fieldDescriptorBuilder3.setTag(3);
        imageInfoDescriptor = builder3.withProperty(fieldDescriptorBuilder3.build()).build();
    }

    /**
     * The private constructor leaves INSTANCE as the single instance.
     */
    private LogEventEncoderB() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}

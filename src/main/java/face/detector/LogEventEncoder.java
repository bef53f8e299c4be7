/*
 * Singleton ObjectEncoder that declares three field descriptors, inferenceCommonLogEvent with tag
 * 1, options with tag 2 and imageInfo with tag 3, each built once when the class initializes.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LogEventEncoder implements ObjectEncoder {
    /**
     * INSTANCE is assigned before the static block builds the descriptors; this is harmless
     * because the empty constructor never reads them.
     */
    static final LogEventEncoder INSTANCE = new LogEventEncoder();

    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    static {
        // Every descriptor gets its own FieldDescriptorBuilder so the tag set for one field cannot
        // leak into the next; withProperty attaches the built property to the named descriptor.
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
     * Private, so INSTANCE is the only instance this class creates.
     */
    private LogEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}

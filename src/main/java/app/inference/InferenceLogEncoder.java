/*
 * Single-instance Firebase ObjectEncoder for inference log records. The static initializer builds
 * three field descriptors once: inferenceCommonLogEvent with tag 1, options with tag 2 and
 * imageInfo with tag 3. Each descriptor joins a field name to a property produced by
 * DescriptorBuilder that carries its tag. The private constructor leaves INSTANCE as the one
 * object of this class.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEncoder implements ObjectEncoder {
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    static final InferenceLogEncoder INSTANCE;
    private static final FieldDescriptor optionsDescriptor;
    
    private InferenceLogEncoder() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        android.support.v4.media.session.b_2.a(o);
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        // Encoding always fails here.
        throw null;
    }
    
    static {
        // INSTANCE is created first, then the three descriptors follow in tag order.
        INSTANCE = new InferenceLogEncoder();
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        final DescriptorBuilder property = new DescriptorBuilder();
        property.setTag(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(property.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        final DescriptorBuilder property2 = new DescriptorBuilder();
        property2.setTag(2);
        optionsDescriptor = builder2.withProperty(property2.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        final DescriptorBuilder property3 = new DescriptorBuilder();
        property3.setTag(3);
        imageInfoDescriptor = builder3.withProperty(property3.build()).build();
    }
}

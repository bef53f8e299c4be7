/*
 * Singleton ObjectEncoder whose class initialization builds three Firebase field descriptors:
 * "inferenceCommonLogEvent" with tag 1, "options" with tag 2 and "imageInfo" with tag 3. The
 * encoded name for tag 1 is the string literal, not the Java field name inferenceEventDescriptor.
 * The private constructor leaves the static instance as the only object.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder {
    static final InferenceEventEncoder instance;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor inferenceEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;

    static {
        instance = new InferenceEventEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        // A fresh DescriptorBuilder per field carries that field's tag. Its built result is
        // attached as a property of the descriptor named by the string passed to
        // FieldDescriptor.builder.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        inferenceEventDescriptor = builder.withProperty(descriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        DescriptorBuilder descriptorBuilder2 = new DescriptorBuilder();
        descriptorBuilder2.setTag(2);
        optionsDescriptor = builder2.withProperty(descriptorBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        DescriptorBuilder descriptorBuilder3 = new DescriptorBuilder();
        descriptorBuilder3.setTag(3);
        imageInfoDescriptor = builder3.withProperty(descriptorBuilder3.build()).build();
    }

    private InferenceEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

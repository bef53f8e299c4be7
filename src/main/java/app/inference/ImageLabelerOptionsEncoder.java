/*
 * Singleton ObjectEncoder for three Firebase field descriptors built at class initialization:
 * "maxLabels" with tag 1, "confidenceThreshold" with tag 2 and "customLocalModelOptions" with tag
 * 3. The fields are declared alphabetically, but the tags follow the build order in the static
 * block, so declaration order says nothing about tag order. The private constructor leaves the
 * static instance as the only object.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ImageLabelerOptionsEncoder implements ObjectEncoder {
    static final ImageLabelerOptionsEncoder instance;
    private static final FieldDescriptor confidenceThresholdDescriptor;
    private static final FieldDescriptor customLocalModelOptionsDescriptor;
    private static final FieldDescriptor maxLabelsDescriptor;

    static {
        instance = new ImageLabelerOptionsEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxLabels");
        // Each descriptor uses its own DescriptorBuilder. The tag 1, 2 or 3 set on it before build
        // is what attaches the field's number as a property.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        maxLabelsDescriptor = builder.withProperty(descriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("confidenceThreshold");
        DescriptorBuilder descriptorBuilder2 = new DescriptorBuilder();
        descriptorBuilder2.setTag(2);
        confidenceThresholdDescriptor = builder2.withProperty(descriptorBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("customLocalModelOptions");
        DescriptorBuilder descriptorBuilder3 = new DescriptorBuilder();
        descriptorBuilder3.setTag(3);
        customLocalModelOptionsDescriptor = builder3.withProperty(descriptorBuilder3.build()).build();
    }

    private ImageLabelerOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

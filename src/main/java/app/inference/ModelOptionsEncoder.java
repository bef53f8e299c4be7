/*
 * Singleton ObjectEncoder whose class initialization builds two Firebase field descriptors:
 * "maxResults" with tag 1 and "modelType" with tag 2. The private constructor makes the static
 * instance the only one.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelOptionsEncoder implements ObjectEncoder {
    static final ModelOptionsEncoder instance;
    private static final FieldDescriptor maxResultsDescriptor;
    private static final FieldDescriptor modelTypeDescriptor;

    static {
        instance = new ModelOptionsEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
        // Each descriptor gets its own DescriptorBuilder, and the tag set on it is built into the
        // property attached to that field's name.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        maxResultsDescriptor = builder.withProperty(descriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("modelType");
        DescriptorBuilder descriptorBuilder2 = new DescriptorBuilder();
        descriptorBuilder2.setTag(2);
        modelTypeDescriptor = builder2.withProperty(descriptorBuilder2.build()).build();
    }

    private ModelOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

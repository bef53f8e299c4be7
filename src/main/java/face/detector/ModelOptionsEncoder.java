/*
 * Singleton ObjectEncoder with two field descriptors, maxResults tagged 1 and modelType tagged 2,
 * created once in the static initializer.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelOptionsEncoder implements ObjectEncoder {
    /**
     * Created before the descriptors exist, which is fine since construction does not touch them.
     */
    static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    private static final FieldDescriptor maxResultsDescriptor;
    private static final FieldDescriptor modelTypeDescriptor;
    static {
        // A separate FieldDescriptorBuilder per field keeps each tag independent; withProperty
        // attaches the built tag property to the named descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.setTag(1);
        maxResultsDescriptor = builder.withProperty(fieldDescriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("modelType");
        FieldDescriptorBuilder fieldDescriptorBuilder2 = new FieldDescriptorBuilder();
        fieldDescriptorBuilder2.setTag(2);
        modelTypeDescriptor = builder2.withProperty(fieldDescriptorBuilder2.build()).build();
    }

    /**
     * Private, leaving INSTANCE as the single instance.
     */
    private ModelOptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}

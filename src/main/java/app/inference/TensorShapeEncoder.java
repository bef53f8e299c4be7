/*
 * Singleton Firebase ObjectEncoder declaring a "type" field tagged 1 and a "dims" field tagged 2.
 * Its encode method writes neither field; every call ends in a throw, which Java raises as a
 * NullPointerException.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class TensorShapeEncoder implements ObjectEncoder {

    static final TensorShapeEncoder INSTANCE = new TensorShapeEncoder();
    private static final FieldDescriptor TYPE_DESCRIPTOR;
    private static final FieldDescriptor DIMS_DESCRIPTOR;

    static {
        // Each descriptor pairs the field name with a tag property built through
        // DescriptorBuilder.
        FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
        DescriptorBuilder typeDescriptorBuilder = new DescriptorBuilder();
        typeDescriptorBuilder.setTag(1);
        typeBuilder.withProperty(typeDescriptorBuilder.build());
        TYPE_DESCRIPTOR = typeBuilder.build();

        FieldDescriptor.Builder dimsBuilder = FieldDescriptor.builder("dims");
        DescriptorBuilder dimsDescriptorBuilder = new DescriptorBuilder();
        dimsDescriptorBuilder.setTag(2);
        dimsBuilder.withProperty(dimsDescriptorBuilder.build());
        DIMS_DESCRIPTOR = dimsBuilder.build();
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private TensorShapeEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        // A context of another type fails this cast with ClassCastException before the final
        // throw.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding of this type is not supported.
        throw null;
    }
}

/*
 * Declares a single shared Firebase ObjectEncoder that describes two fields, type with tag 1 and
 * dims with tag 2. The static initializer builds both descriptors once when the class loads by
 * giving each property builder its tag before build() and attaching the result to a named
 * descriptor.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class TypeDimsEncoder implements ObjectEncoder {
    static final TypeDimsEncoder INSTANCE = new TypeDimsEncoder();
    private static final FieldDescriptor TYPE_DESCRIPTOR;
    private static final FieldDescriptor DIMS_DESCRIPTOR;

    static {
        FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
        EncoderPropertyBuilder typeProperty = new EncoderPropertyBuilder();
        typeProperty.setTag(1);
        TYPE_DESCRIPTOR = typeBuilder.withProperty(typeProperty.build()).build();
        // Tag 2 keeps dims distinct from type's tag 1.
        FieldDescriptor.Builder dimsBuilder = FieldDescriptor.builder("dims");
        EncoderPropertyBuilder dimsProperty = new EncoderPropertyBuilder();
        dimsProperty.setTag(2);
        DIMS_DESCRIPTOR = dimsBuilder.withProperty(dimsProperty.build()).build();
    }

    /**
     * Private, so the shared INSTANCE is the way to obtain this encoder.
     */
    private TypeDimsEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}

/*
 * Single-instance Firebase ObjectEncoder that declares two field descriptors: detectorOptions with
 * tag 1 and errorCode with tag 2. Both descriptors are built once in the static initializer. Each
 * one pairs a field name with a property produced by DescriptorBuilder that carries its tag.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorOptionsEncoder implements ObjectEncoder {
    static final DetectorOptionsEncoder INSTANCE;
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    
    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private DetectorOptionsEncoder() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        android.support.v4.media.session.b_2.a(o);
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        // Encoding always fails here.
        throw null;
    }
    
    static {
        // INSTANCE is set first, then each descriptor is built from its field name and a tagged
        // property.
        INSTANCE = new DetectorOptionsEncoder();
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        final DescriptorBuilder property = new DescriptorBuilder();
        property.setTag(1);
        detectorOptionsDescriptor = builder.withProperty(property.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        final DescriptorBuilder property2 = new DescriptorBuilder();
        property2.setTag(2);
        errorCodeDescriptor = builder2.withProperty(property2.build()).build();
    }
}

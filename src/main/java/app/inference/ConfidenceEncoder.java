/*
 * Singleton Firebase ObjectEncoder whose only field descriptor is "confidence", tagged 1. Its
 * encode method writes nothing; each call ends by throwing, which Java raises as a
 * NullPointerException.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ConfidenceEncoder implements ObjectEncoder {

    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    private static final FieldDescriptor CONFIDENCE_DESCRIPTOR;

    static {
        // The tag number travels as a property attached to the descriptor, built by a
        // DescriptorBuilder.
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        DescriptorBuilder confidenceDescriptorBuilder = new DescriptorBuilder();
        confidenceDescriptorBuilder.setTag(1);
        confidenceBuilder.withProperty(confidenceDescriptorBuilder.build());
        CONFIDENCE_DESCRIPTOR = confidenceBuilder.build();
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private ConfidenceEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding of this type is not supported.
        throw null;
    }
}

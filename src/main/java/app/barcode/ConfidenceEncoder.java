/*
 * Declares a single shared Firebase ObjectEncoder with one field descriptor, named confidence and
 * tagged 1, which the static initializer builds once when the class loads.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ConfidenceEncoder implements ObjectEncoder {
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    private static final FieldDescriptor CONFIDENCE_DESCRIPTOR;

    static {
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        EncoderPropertyBuilder confidenceProperty = new EncoderPropertyBuilder();
        // The tag goes onto the property builder before build(), so the finished property attached
        // to the descriptor carries tag 1.
        confidenceProperty.setTag(1);
        CONFIDENCE_DESCRIPTOR = confidenceBuilder.withProperty(confidenceProperty.build()).build();
    }

    /**
     * Private, so the shared INSTANCE is the way to obtain this encoder.
     */
    private ConfidenceEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}

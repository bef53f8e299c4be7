/*
 * Firebase ObjectEncoder singleton with two named field descriptors, detectorOptions tagged 1 and
 * errorCode tagged 2, all set up in one static initializer. Its private constructor keeps the
 * shared instance the only one.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorOptionsEncoder implements ObjectEncoder {

    static final DetectorOptionsEncoder instance;
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // Creating the instance before the descriptors exist works because the constructor reads
        // no static field; a constructor that did would still see them as null.
        instance = new DetectorOptionsEncoder();

        // Tag numbers follow declaration order, 1 then 2.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldDescriptorBuilder detectorOptionsFieldBuilder = new FieldDescriptorBuilder();
        detectorOptionsFieldBuilder.setTag(1);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsFieldBuilder.build()).build();

        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder errorCodeFieldBuilder = new FieldDescriptorBuilder();
        errorCodeFieldBuilder.setTag(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeFieldBuilder.build()).build();
    }

    private DetectorOptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object objectContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext) objectContext;
        throw null;
    }
}

/*
 * Firebase ObjectEncoder singleton that describes an error event with two named field descriptors,
 * detectorOptions tagged 1 and errorCode tagged 2. Both descriptors are built in the static
 * initializer, which runs before the shared instance is created. The private constructor keeps
 * that instance the only one.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorErrorEncoder2 implements ObjectEncoder {

    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldDescriptorBuilder detectorOptionsFieldBuilder = new FieldDescriptorBuilder();
        detectorOptionsFieldBuilder.setTag(1);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsFieldBuilder.build()).build();

        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder errorCodeFieldBuilder = new FieldDescriptorBuilder();
        errorCodeFieldBuilder.setTag(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeFieldBuilder.build()).build();
    }

    static final DetectorErrorEncoder2 instance = new DetectorErrorEncoder2();

    private DetectorErrorEncoder2() {
    }

    @Override
    public final void encode(Object value, Object objectContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext) objectContext;
        throw null;
    }
}

/*
 * Holds a singleton Firebase ObjectEncoder and two field descriptors: detectorOptions with tag 1
 * and errorCode with tag 2. Both are built once in the static initializer. The private constructor
 * leaves INSTANCE as the one instance created in this code.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorErrorEncoder3 implements ObjectEncoder {
    static final DetectorErrorEncoder3 INSTANCE = new DetectorErrorEncoder3();
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor ERROR_CODE;
    static {
        // Each descriptor pairs a field name with a property whose tag is set through
        // FieldDescriptorBuilder. Changing a tag changes the number attached to that field.
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        FieldDescriptorBuilder detectorOptionsProperty = new FieldDescriptorBuilder();
        detectorOptionsProperty.setTag(1);
        DETECTOR_OPTIONS = detectorOptions.withProperty(detectorOptionsProperty.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder errorCodeProperty = new FieldDescriptorBuilder();
        errorCodeProperty.setTag(2);
        ERROR_CODE = errorCode.withProperty(errorCodeProperty.build()).build();
    }

    private DetectorErrorEncoder3() {
    }
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Object value = obj;
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

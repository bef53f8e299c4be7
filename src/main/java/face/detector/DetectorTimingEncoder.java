/*
 * Holds a singleton Firebase ObjectEncoder and three field descriptors, built once in the static
 * initializer: detectorOptions with tag 1, errorCode with tag 2 and durationMs with tag 3. The
 * private constructor leaves INSTANCE as the one instance created here.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorTimingEncoder implements ObjectEncoder {
    static final DetectorTimingEncoder INSTANCE = new DetectorTimingEncoder();
    /**
     * The fields are declared alphabetically, but their tags follow the initializer's order, so
     * DURATION_MS carries tag 3 even though it is declared second.
     */
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor DURATION_MS;
    private static final FieldDescriptor ERROR_CODE;
    static {
        // Each descriptor pairs a field name with a property whose tag is set through
        // FieldDescriptorBuilder; a new field needs an unused tag.
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        FieldDescriptorBuilder detectorOptionsProperty = new FieldDescriptorBuilder();
        detectorOptionsProperty.setTag(1);
        DETECTOR_OPTIONS = detectorOptions.withProperty(detectorOptionsProperty.build()).build();
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder errorCodeProperty = new FieldDescriptorBuilder();
        errorCodeProperty.setTag(2);
        ERROR_CODE = errorCode.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
        FieldDescriptorBuilder durationMsProperty = new FieldDescriptorBuilder();
        durationMsProperty.setTag(3);
        DURATION_MS = durationMs.withProperty(durationMsProperty.build()).build();
    }

    private DetectorTimingEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Object value = obj;
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

/*
 * Holds a singleton Firebase ObjectEncoder and three field descriptors, built once in the static
 * initializer: inferenceCommonLogEvent with tag 1, detectorOptions with tag 2 and imageInfo with
 * tag 3. The private constructor leaves INSTANCE as the one instance created here.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder {
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    /**
     * Declared alphabetically, while the tags follow the initializer's order; detectorOptions
     * carries tag 2 here, not the tag 1 it has in the other encoders.
     */
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    static {
        // Each descriptor pairs a field name with a property whose tag is set through
        // FieldDescriptorBuilder; a new field needs an unused tag.
        FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldDescriptorBuilder inferenceCommonLogEventProperty = new FieldDescriptorBuilder();
        inferenceCommonLogEventProperty.setTag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceCommonLogEvent.withProperty(inferenceCommonLogEventProperty.build()).build();
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        FieldDescriptorBuilder detectorOptionsProperty = new FieldDescriptorBuilder();
        detectorOptionsProperty.setTag(2);
        DETECTOR_OPTIONS = detectorOptions.withProperty(detectorOptionsProperty.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        FieldDescriptorBuilder imageInfoProperty = new FieldDescriptorBuilder();
        imageInfoProperty.setTag(3);
        IMAGE_INFO = imageInfo.withProperty(imageInfoProperty.build()).build();
    }

    private InferenceEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Object value = obj;
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

/*
 * Firebase ObjectEncoder singleton for a detection event. It holds four field descriptors,
 * errorCode, imageInfo, isColdCall and detectorOptions, tagged 1 to 4 in that order through
 * FieldDescriptorBuilder. The descriptors are assigned in the static block, which runs after the
 * instance field initializer, so the singleton exists before they are set.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectionEventEncoder implements ObjectEncoder {
    /**
     * The one shared object. The private constructor prevents any other instance from being
     * created.
     */
    static final DetectionEventEncoder instance = new DetectionEventEncoder();
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor isColdCallField;
    private static final FieldDescriptor detectorOptionsField;

    static {
        // Each descriptor pairs a field name with a property built by FieldDescriptorBuilder that
        // carries its tag. The tags are distinct and follow declaration order, so output keyed by
        // tag can tell the four fields apart.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
        errorCodeTag.setTag(1);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldDescriptorBuilder imageInfoTag = new FieldDescriptorBuilder();
        imageInfoTag.setTag(2);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        FieldDescriptorBuilder isColdCallTag = new FieldDescriptorBuilder();
        isColdCallTag.setTag(3);
        isColdCallField = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
        detectorOptionsTag.setTag(4);
        detectorOptionsField = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }

    /**
     * Private, so instance is the only object. It reads no static field, so running before the
     * static block assigns the descriptors does it no harm.
     */
    private DetectionEventEncoder() {
    }

    @Override
    public final void encode(Object o, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(o);
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}

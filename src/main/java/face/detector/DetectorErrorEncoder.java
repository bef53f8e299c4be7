/*
 * Singleton ObjectEncoder that declares two field descriptors, detectorOptions with tag 1 and
 * errorCode with tag 2, each built once in the static initializer.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorErrorEncoder implements ObjectEncoder {
    /**
     * INSTANCE is assigned before the static block builds the descriptors; that order is harmless
     * because the empty constructor never reads them.
     */
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    static {
        // Each field gets a fresh FieldDescriptorBuilder so one field's tag cannot carry over to
        // the next; withProperty attaches the built tag property to the named descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.setTag(1);
        detectorOptionsDescriptor = builder.withProperty(fieldDescriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder fieldDescriptorBuilder2 = new FieldDescriptorBuilder();
        fieldDescriptorBuilder2.setTag(2);
        errorCodeDescriptor = builder2.withProperty(fieldDescriptorBuilder2.build()).build();
    }

    /**
     * Private, so INSTANCE stays the only instance this class creates.
     */
    private DetectorErrorEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}

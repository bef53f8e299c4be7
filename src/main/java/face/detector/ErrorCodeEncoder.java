/*
 * Singleton ObjectEncoder that writes a BuiltResult as one field, errorCode with tag 1, whose
 * value is the result's getResultSummary().
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorCodeEncoder implements ObjectEncoder {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    private static final FieldDescriptor errorCodeDescriptor;
    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.setTag(1);
        errorCodeDescriptor = builder.withProperty(fieldDescriptorBuilder.build()).build();
    }

    private ErrorCodeEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a BuiltResult fails here with ClassCastException before anything is
        // written to the context.
        BuiltResult result = (BuiltResult) value;
        ((ObjectEncoderContext) encoderContext).add(
                errorCodeDescriptor, result.getResultSummary());
    }
}

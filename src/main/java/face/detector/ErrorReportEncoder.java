/*
 * Object encoder singleton with two field descriptors, deviceInfos with tag 1 and errorInfo with
 * tag 2, built once in the static block at class load.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

final class ErrorReportEncoder implements ObjectEncoder {
    static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();
    private static final FieldDescriptor deviceInfosField;
    private static final FieldDescriptor errorInfoField;

    static {
        FieldDescriptor.Builder deviceInfosBuilder = FieldDescriptor.builder("deviceInfos");
        FieldDescriptorBuilder deviceInfosTag = new FieldDescriptorBuilder();
        deviceInfosTag.setTag(1);
        deviceInfosField = deviceInfosBuilder.withProperty(deviceInfosTag.build()).build();
        FieldDescriptor.Builder errorInfoBuilder = FieldDescriptor.builder("errorInfo");
        FieldDescriptorBuilder errorInfoTag = new FieldDescriptorBuilder();
        errorInfoTag.setTag(2);
        errorInfoField = errorInfoBuilder.withProperty(errorInfoTag.build()).build();
    }

    /**
     * Private so that INSTANCE stays the only encoder.
     */
    private ErrorReportEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        throw null;
    }
}

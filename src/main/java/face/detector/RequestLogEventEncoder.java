/*
 * Firebase ObjectEncoder singleton describing a request log event with four named field
 * descriptors: callingSource, supportedFormats, durationMs and errorCode, tagged 1 to 4 in that
 * order. The static initializer comes first in the class, so every descriptor is built before the
 * shared instance is created. The private constructor means callers reach the encoder only through
 * that instance.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class RequestLogEventEncoder implements ObjectEncoder {

    private static final FieldDescriptor callingSourceDescriptor;
    private static final FieldDescriptor supportedFormatsDescriptor;
    private static final FieldDescriptor durationDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder callingSourceBuilder = FieldDescriptor.builder("callingSource");
        FieldDescriptorBuilder callingSourceFieldBuilder = new FieldDescriptorBuilder();
        callingSourceFieldBuilder.setTag(1);
        callingSourceDescriptor = callingSourceBuilder.withProperty(callingSourceFieldBuilder.build()).build();

        FieldDescriptor.Builder supportedFormatsBuilder = FieldDescriptor.builder("supportedFormats");
        FieldDescriptorBuilder supportedFormatsFieldBuilder = new FieldDescriptorBuilder();
        supportedFormatsFieldBuilder.setTag(2);
        supportedFormatsDescriptor = supportedFormatsBuilder.withProperty(supportedFormatsFieldBuilder.build()).build();

        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        FieldDescriptorBuilder durationFieldBuilder = new FieldDescriptorBuilder();
        durationFieldBuilder.setTag(3);
        durationDescriptor = durationBuilder.withProperty(durationFieldBuilder.build()).build();

        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder errorCodeFieldBuilder = new FieldDescriptorBuilder();
        errorCodeFieldBuilder.setTag(4);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeFieldBuilder.build()).build();
    }

    /**
     * Eagerly created shared encoder; the private constructor lets no other instance exist outside
     * this class.
     */
    static final RequestLogEventEncoder instance = new RequestLogEventEncoder();

    private RequestLogEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object objectContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext) objectContext;
        throw null;
    }
}

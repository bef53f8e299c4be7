/*
 * Firebase ObjectEncoder singleton describing a config log event with four named field
 * descriptors: supportedFormats, durationMs, errorCode and allowManualInput, tagged 1 to 4 in that
 * order. The static initializer comes first in the class, so every descriptor is built before the
 * shared instance is created. The private constructor means callers reach the encoder only through
 * that instance.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ConfigLogEventEncoder implements ObjectEncoder {

    private static final FieldDescriptor supportedFormatsDescriptor;
    private static final FieldDescriptor durationDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor allowManualInputDescriptor;

    static {
        FieldDescriptor.Builder supportedFormatsBuilder = FieldDescriptor.builder("supportedFormats");
        FieldDescriptorBuilder supportedFormatsFieldBuilder = new FieldDescriptorBuilder();
        supportedFormatsFieldBuilder.setTag(1);
        supportedFormatsDescriptor = supportedFormatsBuilder.withProperty(supportedFormatsFieldBuilder.build()).build();

        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        FieldDescriptorBuilder durationFieldBuilder = new FieldDescriptorBuilder();
        durationFieldBuilder.setTag(2);
        durationDescriptor = durationBuilder.withProperty(durationFieldBuilder.build()).build();

        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder errorCodeFieldBuilder = new FieldDescriptorBuilder();
        errorCodeFieldBuilder.setTag(3);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeFieldBuilder.build()).build();

        FieldDescriptor.Builder allowManualInputBuilder = FieldDescriptor.builder("allowManualInput");
        FieldDescriptorBuilder allowManualInputFieldBuilder = new FieldDescriptorBuilder();
        allowManualInputFieldBuilder.setTag(4);
        allowManualInputDescriptor = allowManualInputBuilder.withProperty(allowManualInputFieldBuilder.build()).build();
    }

    /**
     * Eagerly created shared encoder; the private constructor lets no other instance exist outside
     * this class.
     */
    static final ConfigLogEventEncoder instance = new ConfigLogEventEncoder();

    private ConfigLogEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object objectContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext) objectContext;
        throw null;
    }
}

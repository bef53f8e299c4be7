/*
 * Defines a stateless singleton ObjectEncoder for a record with two fields: language and
 * inferenceCommonLogEvent. The static initializer builds their FieldDescriptors once, and every
 * use of INSTANCE shares them.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEncoder2 implements ObjectEncoder {
    /**
     * The private constructor keeps this as the single shared instance.
     */
    static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor languageDescriptor;

    static {
        // language gets tag 1 and inferenceCommonLogEvent gets tag 2, each attached through its
        // own property built before the descriptor.
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        EncoderPropertyBuilder languageProperty = new EncoderPropertyBuilder();
        languageProperty.setTag(1);
        languageDescriptor = languageBuilder.withProperty(languageProperty.build()).build();
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        EncoderPropertyBuilder inferenceCommonLogEventProperty = new EncoderPropertyBuilder();
        inferenceCommonLogEventProperty.setTag(2);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.build()).build();
    }

    private InferenceLogEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        // Since context is typed as Object, passing anything other than an ObjectEncoderContext
        // throws ClassCastException at this cast.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}

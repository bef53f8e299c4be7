/*
 * Declares a single shared Firebase ObjectEncoder that describes three fields:
 * inferenceCommonLogEvent with tag 1, imageInfo with tag 2 and recognizerOptions with tag 3. The
 * static initializer builds all three descriptors once when the class loads, each by creating a
 * named descriptor builder, setting a tag on a property builder and attaching the built property.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LogEventEncoder implements ObjectEncoder {

    static final LogEventEncoder INSTANCE = new LogEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor RECOGNIZER_OPTIONS_DESCRIPTOR;

    static {
        // Each descriptor follows the same three steps, and the tag has to be set before the
        // property's build() call so that it reaches the descriptor.
        FieldDescriptor.Builder logEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        EncoderPropertyBuilder logEventProperty = new EncoderPropertyBuilder();
        logEventProperty.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = logEventBuilder.withProperty(logEventProperty.build()).build();
        // Tag 2 keeps imageInfo distinct from the tag 1 used just above.
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        EncoderPropertyBuilder imageInfoProperty = new EncoderPropertyBuilder();
        imageInfoProperty.setTag(2);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
        // Tag 3 is the last of the three, so the tags run 1, 2, 3 with no gaps or repeats.
        FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
        EncoderPropertyBuilder recognizerOptionsProperty = new EncoderPropertyBuilder();
        recognizerOptionsProperty.setTag(3);
        RECOGNIZER_OPTIONS_DESCRIPTOR = recognizerOptionsBuilder.withProperty(recognizerOptionsProperty.build()).build();
    }

    /**
     * Private, so the shared INSTANCE is the way to obtain this encoder.
     */
    private LogEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}

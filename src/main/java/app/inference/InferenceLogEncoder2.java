/*
 * Singleton Firebase ObjectEncoder that writes a DetectorEvent as three nested fields. The static
 * block builds one FieldDescriptor per field, each with a name and a tag property, and encode adds
 * the event's values to the supplied context against those descriptors in tag order.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEncoder2 implements ObjectEncoder {

    static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();
    private static final FieldDescriptor COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor RECOGNIZER_OPTIONS_DESCRIPTOR;

    static {
        // These names and tags define the encoded form, so renaming or renumbering one changes
        // what every DetectorEvent encodes to.
        FieldDescriptor.Builder commonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        DescriptorBuilder commonLogEventDescriptorBuilder = new DescriptorBuilder();
        commonLogEventDescriptorBuilder.setTag(1);
        commonLogEventBuilder.withProperty(commonLogEventDescriptorBuilder.build());
        COMMON_LOG_EVENT_DESCRIPTOR = commonLogEventBuilder.build();

        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        DescriptorBuilder imageInfoDescriptorBuilder = new DescriptorBuilder();
        imageInfoDescriptorBuilder.setTag(2);
        imageInfoBuilder.withProperty(imageInfoDescriptorBuilder.build());
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.build();

        FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
        DescriptorBuilder recognizerOptionsDescriptorBuilder = new DescriptorBuilder();
        recognizerOptionsDescriptorBuilder.setTag(3);
        recognizerOptionsBuilder.withProperty(recognizerOptionsDescriptorBuilder.build());
        RECOGNIZER_OPTIONS_DESCRIPTOR = recognizerOptionsBuilder.build();
    }

    private InferenceLogEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if the encoder is handed a different value type or a
        // different context.
        DetectorEvent detectorEvent = (DetectorEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(COMMON_LOG_EVENT_DESCRIPTOR, detectorEvent.getDetector());
        // The imageInfo field takes getOptions() and the recognizerOptions field takes
        // getErrorInfo(), as written here.
        objectEncoderContext.add(IMAGE_INFO_DESCRIPTOR, detectorEvent.getOptions());
        objectEncoderContext.add(RECOGNIZER_OPTIONS_DESCRIPTOR, detectorEvent.getErrorInfo());
    }
}

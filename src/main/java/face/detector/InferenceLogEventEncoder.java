/*
 * Firebase ObjectEncoder singleton that describes an inference log event through three named field
 * descriptors: inferenceCommonLogEvent, options and imageInfo, tagged 1 to 3. The static
 * initializer builds the descriptors once, before the shared instance below is created. The
 * private constructor keeps that instance the only one.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEventEncoder implements ObjectEncoder {

    private static final FieldDescriptor logEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    static {
        FieldDescriptor.Builder logEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldDescriptorBuilder logEventFieldBuilder = new FieldDescriptorBuilder();
        logEventFieldBuilder.setTag(1);
        logEventDescriptor = logEventBuilder.withProperty(logEventFieldBuilder.build()).build();

        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldDescriptorBuilder optionsFieldBuilder = new FieldDescriptorBuilder();
        optionsFieldBuilder.setTag(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsFieldBuilder.build()).build();

        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldDescriptorBuilder imageInfoFieldBuilder = new FieldDescriptorBuilder();
        imageInfoFieldBuilder.setTag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoFieldBuilder.build()).build();
    }

    static final InferenceLogEventEncoder instance = new InferenceLogEventEncoder();

    private InferenceLogEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object objectContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext) objectContext;
        throw null;
    }
}

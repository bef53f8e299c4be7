/*
 * Declares a single shared Firebase ObjectEncoder that describes three fields: languageOption with
 * tag 3, isUsingLegacyApi with tag 4 and sdkVersion with tag 5. The static initializer builds the
 * descriptors once when the class loads, each from a named descriptor builder plus a property
 * builder that receives its tag before build() is called.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class RecognizerConfigEncoder implements ObjectEncoder {

    static final RecognizerConfigEncoder INSTANCE = new RecognizerConfigEncoder();
    private static final FieldDescriptor LANGUAGE_OPTION_DESCRIPTOR;
    private static final FieldDescriptor IS_USING_LEGACY_API_DESCRIPTOR;
    private static final FieldDescriptor SDK_VERSION_DESCRIPTOR;

    static {
        // Tags here start at 3 rather than 1 and rise by one for each descriptor, so every field
        // keeps a distinct tag.
        FieldDescriptor.Builder languageOptionBuilder = FieldDescriptor.builder("languageOption");
        EncoderPropertyBuilder languageOptionProperty = new EncoderPropertyBuilder();
        languageOptionProperty.setTag(3);
        LANGUAGE_OPTION_DESCRIPTOR = languageOptionBuilder.withProperty(languageOptionProperty.build()).build();
        // Tag 4 sits between the language option and the SDK version.
        FieldDescriptor.Builder legacyApiBuilder = FieldDescriptor.builder("isUsingLegacyApi");
        EncoderPropertyBuilder legacyApiProperty = new EncoderPropertyBuilder();
        legacyApiProperty.setTag(4);
        IS_USING_LEGACY_API_DESCRIPTOR = legacyApiBuilder.withProperty(legacyApiProperty.build()).build();
        // Tag 5 is the highest tag this encoder describes.
        FieldDescriptor.Builder sdkVersionBuilder = FieldDescriptor.builder("sdkVersion");
        EncoderPropertyBuilder sdkVersionProperty = new EncoderPropertyBuilder();
        sdkVersionProperty.setTag(5);
        SDK_VERSION_DESCRIPTOR = sdkVersionBuilder.withProperty(sdkVersionProperty.build()).build();
    }

    /**
     * Private, so the shared INSTANCE is the way to obtain this encoder.
     */
    private RecognizerConfigEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}

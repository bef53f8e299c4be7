/*
 * Singleton Firebase ObjectEncoder that writes an ErrorInfoSpec as three fields, tagged 3, 4 and
 * 5. Only the language option comes from the object; the legacy-API flag and SDK version are added
 * as null on every call, whatever the input holds.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LanguageOptionsEncoder implements ObjectEncoder {

    static final LanguageOptionsEncoder INSTANCE = new LanguageOptionsEncoder();
    private static final FieldDescriptor LANGUAGE_OPTION_DESCRIPTOR;
    private static final FieldDescriptor LEGACY_API_DESCRIPTOR;
    private static final FieldDescriptor SDK_VERSION_DESCRIPTOR;

    static {
        // Numbering starts at 3 here; each descriptor pairs a field name with a tag property from
        // a DescriptorBuilder.
        FieldDescriptor.Builder languageOptionBuilder = FieldDescriptor.builder("languageOption");
        DescriptorBuilder languageOptionDescriptorBuilder = new DescriptorBuilder();
        languageOptionDescriptorBuilder.setTag(3);
        languageOptionBuilder.withProperty(languageOptionDescriptorBuilder.build());
        LANGUAGE_OPTION_DESCRIPTOR = languageOptionBuilder.build();

        FieldDescriptor.Builder legacyApiBuilder = FieldDescriptor.builder("isUsingLegacyApi");
        DescriptorBuilder legacyApiDescriptorBuilder = new DescriptorBuilder();
        legacyApiDescriptorBuilder.setTag(4);
        legacyApiBuilder.withProperty(legacyApiDescriptorBuilder.build());
        LEGACY_API_DESCRIPTOR = legacyApiBuilder.build();

        FieldDescriptor.Builder sdkVersionBuilder = FieldDescriptor.builder("sdkVersion");
        DescriptorBuilder sdkVersionDescriptorBuilder = new DescriptorBuilder();
        sdkVersionDescriptorBuilder.setTag(5);
        sdkVersionBuilder.withProperty(sdkVersionDescriptorBuilder.build());
        SDK_VERSION_DESCRIPTOR = sdkVersionBuilder.build();
    }

    private LanguageOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value that is not an ErrorInfoSpec, or a context that is not an ObjectEncoderContext,
        // fails the cast with ClassCastException before anything is written.
        ErrorInfoSpec errorInfoSpec = (ErrorInfoSpec) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
        ctx.add(LANGUAGE_OPTION_DESCRIPTOR, errorInfoSpec.getLanguageOption());
        // Both of these fields get null on every call, so nothing from the ErrorInfoSpec reaches
        // tags 4 and 5.
        ctx.add(LEGACY_API_DESCRIPTOR, null);
        ctx.add(SDK_VERSION_DESCRIPTOR, null);
    }
}

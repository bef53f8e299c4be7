/*
 * Firebase ObjectEncoder for a client-options record, reachable only through the single INSTANCE
 * because the constructor is private. A static block pairs the field names languageOption,
 * isUsingLegacyApi and sdkVersion with tags 3, 4 and 5 and keeps the resulting descriptors in
 * static fields.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ClientOptionsEncoder implements ObjectEncoder {

  private static final FieldDescriptor languageOptionDescriptor;
  private static final FieldDescriptor isUsingLegacyApiDescriptor;
  private static final FieldDescriptor sdkVersionDescriptor;
  static final ClientOptionsEncoder INSTANCE = new ClientOptionsEncoder();

  static {
    // Each descriptor is built the same way: a fresh builder receives the tag, and its built
    // property is attached to a descriptor named after the field.
    FieldDescriptorBuilder languageOptionTag = new FieldDescriptorBuilder();
    languageOptionTag.setTag(3);
    languageOptionDescriptor = FieldDescriptor.builder("languageOption").withProperty(languageOptionTag.build()).build();
    FieldDescriptorBuilder isUsingLegacyApiTag = new FieldDescriptorBuilder();
    isUsingLegacyApiTag.setTag(4);
    isUsingLegacyApiDescriptor = FieldDescriptor.builder("isUsingLegacyApi").withProperty(isUsingLegacyApiTag.build()).build();
    FieldDescriptorBuilder sdkVersionTag = new FieldDescriptorBuilder();
    sdkVersionTag.setTag(5);
    sdkVersionDescriptor = FieldDescriptor.builder("sdkVersion").withProperty(sdkVersionTag.build()).build();
  }

  private ClientOptionsEncoder() {}

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    android.support.v4.media.session.b_2.a(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}

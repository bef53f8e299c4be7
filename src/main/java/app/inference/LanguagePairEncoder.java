/*
 * Defines two named field descriptors for a Firebase ObjectEncoder: sourceLanguage with tag 1 and
 * targetLanguage with tag 2. It exposes one shared encoder through the static instance field. The
 * static initializer builds each descriptor from its name plus a protobuf property whose tag is
 * set explicitly.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LanguagePairEncoder
  implements ObjectEncoder
{
  /**
   * Single shared encoder; the private constructor keeps outside code from making others.
   */
  static final LanguagePairEncoder instance = new LanguagePairEncoder();
  private static final FieldDescriptor sourceLanguageKey;
  private static final FieldDescriptor targetLanguageKey;
  
  static
  {
    // Each group pairs a field name with a fresh property builder holding its protobuf tag.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("sourceLanguage");
    ProtoPropertyBuilder protoProperty = new ProtoPropertyBuilder();
    protoProperty.setTag(1);
    sourceLanguageKey = builder.withProperty(protoProperty.build()).build();
    FieldDescriptor.Builder builder2 = FieldDescriptor.builder("targetLanguage");
    ProtoPropertyBuilder protoProperty2 = new ProtoPropertyBuilder();
    protoProperty2.setTag(2);
    targetLanguageKey = builder2.withProperty(protoProperty2.build()).build();
  }
  
  private LanguagePairEncoder() {}
  
  @Override
  public final void encode(Object value, Object contextObject)
    throws IOException
  {
    android.support.v4.media.session.b_2.a(value);
    ObjectEncoderContext ctx = (ObjectEncoderContext)contextObject;
    throw null;
  }
}

package app.inference;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

/** Builds the tag of an encoded field, as DescriptorBuilder does. */
final class ProtoPropertyBuilder {
    private final DescriptorBuilder descriptor = new DescriptorBuilder();

    ProtoPropertyBuilder setTag(int tag) {
        descriptor.setTag(tag);
        return this;
    }

    zzcz build() {
        return descriptor.build();
    }
}

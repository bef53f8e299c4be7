/*
 * Encodes FlowActionType as a plain string: serialize writes the value from getValue, and
 * deserialize passes the decoded string to FlowActionType.Companion.get.
 */
package com.ixrevan.sns.internal.core.data.serializer;

import com.ixrevan.sns.core.data.model.FlowActionType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

@Serializer(forClass = FlowActionType.class)
public final class FlowActionTypeSerializer implements KSerializer<FlowActionType> {
    @NotNull
    public static final FlowActionTypeSerializer INSTANCE = new FlowActionTypeSerializer();
    /**
     * The descriptor declares a string primitive, so formats treat the field as a single string
     * rather than as a structure.
     */
    @NotNull
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.ixrevan.sns.internal.core.data.serializer.FlowActionTypeSerializer", PrimitiveKind.STRING.INSTANCE);

    @Override
    @NotNull
    public FlowActionType deserialize(@NotNull Decoder decoder) {
        // Companion.get decides what a string that matches no known action turns into; this method
        // does not check it.
        return FlowActionType.Companion.get(decoder.decodeString());
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull FlowActionType flowActionType) {
        encoder.encodeString(flowActionType.getValue());
    }
}

/*
 * Implicit this-receiver backed by a class descriptor, optionally linked to an original receiver.
 * Its type is the class's default type, and equality and hashing depend only on the descriptor, so
 * receivers with different originals still compare equal.
 */
package descriptor.receivers

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitReceiver
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ThisClassReceiver

open class ClassDescriptorReceiver(
    @get:JvmName("classDescriptor") val classDescriptor: ClassDescriptor,
    private val originalReceiver: ClassDescriptorReceiver?
) : ImplicitReceiver, ThisClassReceiver {
    val declarationDescriptor: ClassDescriptor = classDescriptor
    /**
     * This explicit getter can exist alongside the property because the property's JVM getter is
     * renamed to classDescriptor.
     */
    final override fun getClassDescriptor(): ClassDescriptor = classDescriptor
    override fun getType() = classDescriptor.defaultType

    /**
     * Returns this receiver when no original was given.
     */
    fun getOriginal() = originalReceiver ?: this

    override fun equals(other: Any?) = classDescriptor == (other as? ClassDescriptorReceiver)?.classDescriptor
    override fun hashCode() = classDescriptor.hashCode()
    override fun toString() = "Class{${type}}"
}

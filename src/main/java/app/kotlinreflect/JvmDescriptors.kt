/*
 * Builds JVM type descriptor strings for reflected fields, methods and constructors. Parameter
 * descriptors go in order between parentheses, followed by the return type's descriptor.
 */
package app.kotlinreflect

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

internal object JvmDescriptors {
    fun fieldDesc(field: Field): String = ReflectClassUtilKt.getDesc(field.type)
    fun methodDesc(method: Method) = buildString {
        append("(")
        for (parameterType in method.parameterTypes) {
            append(ReflectClassUtilKt.getDesc(parameterType))
        }
        append(")")
        append(ReflectClassUtilKt.getDesc(method.returnType))
    }
    fun constructorDesc(constructor: Constructor<*>) = buildString {
        append("(")
        for (parameterType in constructor.parameterTypes) {
            append(ReflectClassUtilKt.getDesc(parameterType))
        }
        // Constructors always return void, so the descriptor ends in V; for example, one int
        // parameter gives (I)V.
        append(")V")
    }
}

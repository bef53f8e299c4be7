/*
 * Turns a Kotlin class id into the binary class name a JVM class loader expects, for example
 * a.b.Outer$Inner.
 */
package app.kotlinreflect

import kotlin.reflect.jvm.internal.impl.name.ClassId

abstract class ClassIds {
    companion object {
        internal fun binaryClassName(classId: ClassId): String {
            val relativeName = classId.relativeClassName.asString().replace('.', '$')
            return if (!classId.packageFqName.isRoot) classId.packageFqName.toString() + "." + relativeName else relativeName
        }
    }
}

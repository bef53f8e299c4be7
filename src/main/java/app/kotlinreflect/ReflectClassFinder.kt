/*
 * Gives the Kotlin reflection runtime Java class and package structures backed by one class
 * loader. findClass maps a class id to its binary name and wraps the loaded class. findPackage
 * ignores mustExist and always returns a package object. Class names per package are never listed.
 */
package app.kotlinreflect

import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPackage
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage

class ReflectClassFinder(
    private val classLoader: ClassLoader,
) : JavaClassFinder {
    override fun findClass(request: JavaClassFinder.Request): JavaClass? {
        val classId = request.classId
        val packageFqName = classId.packageFqName
        // Nested classes are loaded by their binary name, e.g. Outer$Inner
        val relativeName = classId.relativeClassName.asString().replace('.', '$')
        val name = if (!packageFqName.isRoot) packageFqName.asString() + "." + relativeName else relativeName
        // tryLoadClass returns null when the class cannot be loaded, and findClass then returns
        // null too.
        return ReflectJavaClassFinderKt.tryLoadClass(classLoader, name)
            ?.let { ReflectJavaClass(it) }
    }
    override fun findPackage(fqName: FqName, mustExist: Boolean): JavaPackage? = ReflectJavaPackage(fqName)
    override fun knownClassNamesInPackage(packageFqName: FqName): Set<String>? = null
}

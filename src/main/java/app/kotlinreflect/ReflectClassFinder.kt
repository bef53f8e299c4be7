package app.kotlinreflect

import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage

class ReflectClassFinder(
    private val classLoader: ClassLoader,
) : JavaClassFinder {
    override fun findClass(request: JavaClassFinder.a_2): JavaClass? {
        val classId = request.classId
        val packageFqName = classId.packageFqName
        // Nested classes are loaded by their binary name, e.g. Outer$Inner
        val relativeName = classId.relativeClassName.asString().replace('.', '$')
        // Classes in the root package get no prefix. Otherwise package a.b with Outer.Inner gives
        // "a.b.Outer$Inner".
        val name = if (!packageFqName.isRoot) packageFqName.asString() + "." + relativeName else relativeName
        // A failed load passes null through, so no wrapper is created.
        return Ro.e_2.tryLoadClass(classLoader, name)
            ?.let { So.p_2(it) }
    }
    override fun findPackage(fqName: kp.c_2, mustExist: Boolean): JavaPackage? = So.z_2(fqName)
    /**
     * Always null rather than an empty set, because this finder never lists a package's classes.
     */
    override fun knownClassNamesInPackage(packageFqName: kp.c_2): Set<String>? = null
}

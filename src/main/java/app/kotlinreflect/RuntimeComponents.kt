/*
 * Assembles the deserialization components that Kotlin reflection needs for classes from one class
 * loader. create builds module data from two Kotlin class finders and one Java class finder. It
 * keeps that module's deserialization components together with a package-part scope cache, which
 * shares the first Kotlin class finder.
 */
package app.kotlinreflect

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.PackagePartScopeCache
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeErrorReporter
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializationComponentsForJava
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents

class RuntimeComponents private constructor(val deserialization: DeserializationComponents, val packagePartScopeCache: PackagePartScopeCache) {
    val module: ModuleDescriptor get() = deserialization.moduleDescriptor
    companion object Factory2 {
        fun create(loader: ClassLoader): RuntimeComponents {
            val mapKotlinToJava = ReflectKotlinClassFinder(loader)
            val factory: DeserializationComponentsForJava.Companion = DeserializationComponentsForJava.Companion
            // The second Kotlin finder is bound to the loader of kotlin.Unit, the standard
            // library's loader, rather than to the given loader. The module name embeds the given
            // loader's toString.
            val module = factory.createModuleData(mapKotlinToJava, ReflectKotlinClassFinder(Unit::class.java.classLoader), ReflectClassFinder(loader), "runtime module for $loader", RuntimeErrorReporter.INSTANCE, RuntimeSourceElementFactory.INSTANCE)
            return RuntimeComponents(module.deserializationComponentsForJava.components, PackagePartScopeCache(module.deserializedDescriptorResolver, mapKotlinToJava))
        }
    }
}

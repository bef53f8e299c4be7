package app.kotlinreflect

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.b_2

class RuntimeComponents private constructor(val deserialization: b_2, val packagePartScopeCache: Ro.a_2) {
    val module: ModuleDescriptor get() = deserialization.moduleDescriptor
    companion object Factory2 {
        /**
         * Every call builds a fresh module. Callers that want one set of components per loader
         * must keep the result.
         */
        fun create(loader: ClassLoader): RuntimeComponents {
            val mapKotlinToJava = Ro.g_2(loader)
            // Uses the given loader, plus the loader that loaded Unit, that is the Kotlin standard
            // library. The module name embeds the loader's toString, so modules built for
            // different loaders can be told apart.
            val module = dp.c_2.b.createModuleData(mapKotlinToJava, Ro.g_2(Unit::class.java.classLoader), ReflectClassFinder(loader), "runtime module for $loader", Ro.j_2.b, Ro.l_2.a)
            return RuntimeComponents(module.deserializationComponentsForJava.components, Ro.a_2(module.deserializedDescriptorResolver, mapKotlinToJava))
        }
    }
}

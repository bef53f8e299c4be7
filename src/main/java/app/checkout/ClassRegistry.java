/*
 * Static factory that wraps a Class in a ClassReference, always passing 0 as its second argument.
 */
package app.checkout;

public abstract class ClassRegistry {
    public ClassRegistry() {}

    public static ClassReference create(Class clazz) {
        ClassReference classReference = new ClassReference(clazz, 0);
        return classReference;
    }
}

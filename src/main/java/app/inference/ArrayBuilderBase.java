/*
 * Empty base type whose package-private constructor keeps subclasses inside this package.
 */
package app.inference;

public abstract class ArrayBuilderBase {
    ArrayBuilderBase() {
    }
}

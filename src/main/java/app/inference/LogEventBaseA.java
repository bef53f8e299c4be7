/*
 * Empty abstract base type with no members, state or behavior.
 */
package app.inference;

public abstract class LogEventBaseA {
}

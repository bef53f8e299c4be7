/*
 * Empty abstract type with no members, serving only as a shared supertype.
 */
package app.inference;

public abstract class ResultBase {}

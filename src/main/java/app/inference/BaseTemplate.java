/*
 * Declares an empty package-private abstract type with no members.
 */
package app.inference;

abstract class BaseTemplate {
}

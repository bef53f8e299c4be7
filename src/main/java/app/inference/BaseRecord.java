/*
 * Declares an empty abstract type with no fields or methods.
 */
package app.inference;

public abstract class BaseRecord 
{
}

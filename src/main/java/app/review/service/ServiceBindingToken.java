/*
 * Empty abstract type with no members, so any instance comes from a subclass.
 */
package app.review.service;

public abstract class ServiceBindingToken {
}

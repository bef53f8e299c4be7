/*
 * Empty abstract class; DerivedSpecM6's constructor takes an instance of it and does not keep it.
 */
package face.detector;

abstract class AbstractSpecL6 {}

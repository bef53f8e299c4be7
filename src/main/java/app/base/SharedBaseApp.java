/*
 * Empty subclass that inherits all behaviour from PropertyBag and adds none.
 */
package app.base;

import app.properties.PropertyBag;

public class SharedBaseApp extends PropertyBag {

}

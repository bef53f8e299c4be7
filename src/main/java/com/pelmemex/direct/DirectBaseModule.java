/*
 * Abstract class with no members, so it declares nothing.
 */
package com.pelmemex.direct;

public abstract class DirectBaseModule {

}

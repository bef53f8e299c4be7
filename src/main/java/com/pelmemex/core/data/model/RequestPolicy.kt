/*
 * Declares an empty interface, usable only as a marker type.
 */
package com.pelmemex.core.data.model

interface RequestPolicy

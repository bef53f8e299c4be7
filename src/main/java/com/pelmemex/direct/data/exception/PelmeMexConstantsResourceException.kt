/*
 * A bare Exception subtype with no message or cause, recognised only by type.
 */
package com.pelmemex.direct.data.exception

class PelmeMexConstantsResourceException : Exception()

/*
 * Gives CountryCode a second name; both refer to the same type.
 */
package country

typealias CountryCode2 = CountryCode

/*
 * Lets code in app.country use country.CountryCode under this package's name.
 */
package app.country

typealias CountryCode = country.CountryCode

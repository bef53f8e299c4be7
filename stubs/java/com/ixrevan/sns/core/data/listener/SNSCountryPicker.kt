// Stand-in for the unserved identity-verification SDK; written from the tree's callers only: the
// country type that the tree's form listener names for a picked country.
package com.ixrevan.sns.core.data.listener

interface SNSCountryPicker {
    class CountryItem
}

// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (IdealBankSelectionFragment), which calls none of its members: it marks a class that takes its objects from the
// SDK's dependency containers.
package io.primer.android.core.di

interface DISdkComponent

package featuretoggle

/**
 * Remote config flags the app reads. The remote config key names are not in the tree: each key is
 * the entry's own name until the real names are known.
 */
enum class FeatureKey(val key: String) {
    FeatureAndroidAppTour("FeatureAndroidAppTour"),
    FeatureChangeWalletCurrency("FeatureChangeWalletCurrency"),
    FeatureDepositWebView("FeatureDepositWebView"),
    FeatureWithdrawalFlexibleFields("FeatureWithdrawalFlexibleFields"),
    WithdrawalToggle("WithdrawalToggle"),
}

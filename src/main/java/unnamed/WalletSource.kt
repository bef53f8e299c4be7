package unnamed

/**
 * Which screen's wallet data a profile refresh is for.
 */
enum class WalletSource {
    ProfileWallet,
    CopyTrading,
}

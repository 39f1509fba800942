package im.vector.app.features.discovery

/**
 * What the discovery screens ask of the host screen through [DiscoverySharedViewModel].
 */
sealed class DiscoverySharedViewModelAction {
    /** Show the screen that changes the identity server, starting from [newUrl]. */
    data class ChangeIdentityServer(val newUrl: String) : DiscoverySharedViewModelAction()
}

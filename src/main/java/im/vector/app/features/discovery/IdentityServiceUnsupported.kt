package im.vector.app.features.discovery

/**
 * The session API of this build has no identity service: no identity server can be read, set or
 * used to bind or look up email addresses and phone numbers.
 */
class IdentityServiceUnsupported : UnsupportedOperationException("The chat SDK has no identity server support")

package unnamed

/**
 * A gossiping request another device sent to this one, as the crypto store keeps them: a room key request
 * or a secret request ([GossipRequestEntity.buildRequest] gives one back).
 */
interface GossipRequestModel

/*
 * Final BaseRequestBuilder whose self type is fixed to itself; it declares no members.
 */
package unnamed;

public final class TypedRequestBuilder<TranscodeType> extends BaseRequestBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {}

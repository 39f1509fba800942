/*
 * Holds an immutable snapshot of one verification request with another user: the request and ready
 * payloads and how the request ended. The constructor derives hasReadyInfo and isTerminal once
 * from the other fields, and the supports methods check which methods both payloads list. Changes
 * are made by building new instances, either through copy, whose mask picks which fields are kept
 * from an existing request, or through the defaults constructor. equals and hashCode cover all
 * twelve stored fields; the two derived flags follow from them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.UUID;

import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode;

public final class PendingVerificationRequest {
    public final long ageLocalTs;
    /**
     * Swaps which QR method name each QR check expects in requestInfo and which in readyInfo.
     */
    public final boolean isIncoming;
    /**
     * Must be non-null; the defaults constructor fills it with a random UUID string when bit 4 is
     * set.
     */
    public final String localId;
    public final String otherUserId;
    public final String roomId;
    public final String transactionId;
    public final ValidVerificationInfoRequest requestInfo;
    public final ValidVerificationInfoReady readyInfo;
    // The conclusion of the transaction, or null if not concluded yet
    public final CancelCode cancelConclusion;
    public final boolean isSuccessful;
    public final boolean handledByOtherSession;
    /**
     * May be null; compared with equals, so both the contents and the order of the list matter.
     */
    public final List<String> targetDevices;

    /**
     * Tells if this other user has sent a ready info
     */
    public final boolean hasReadyInfo;

    /**
     * Tells if this request is completed, or cancelled.
     * If true, either this request is cancelled or it's successful
     */
    public final boolean isTerminal;

    /**
     * Throws on a null localId or otherUserId; the two derived flags are computed here and, like
     * every field, never change afterwards.
     */
    public PendingVerificationRequest(long ageLocalTs, boolean isIncoming, String localId, String otherUserId,
            String roomId, String transactionId, ValidVerificationInfoRequest requestInfo,
            ValidVerificationInfoReady readyInfo, CancelCode cancelConclusion, boolean isSuccessful,
            boolean handledByOtherSession, List<String> targetDevices) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(otherUserId, "otherUserId");
        this.ageLocalTs = ageLocalTs;
        this.isIncoming = isIncoming;
        this.localId = localId;
        this.otherUserId = otherUserId;
        this.roomId = roomId;
        this.transactionId = transactionId;
        this.requestInfo = requestInfo;
        this.readyInfo = readyInfo;
        this.cancelConclusion = cancelConclusion;
        this.isSuccessful = isSuccessful;
        this.handledByOtherSession = handledByOtherSession;
        this.targetDevices = targetDevices;
        hasReadyInfo = readyInfo != null;
        isTerminal = isSuccessful || cancelConclusion != null;
    }

    /**
     * Assume we can start SAS if the request/ready method contains SAS method
     */
    public final boolean supportsSas() {
        ValidVerificationInfoRequest requestInfo = this.requestInfo;
        Boolean readySupports = null;
        List<String> requestMethods;
        Boolean requestSupports;
        // Both requestInfo and readyInfo must list m.sas.v1; when either payload or its methods
        // list is null, the matching Boolean stays null and is handed to orFalse.
        if (requestInfo != null && (requestMethods = requestInfo.methods) != null) {
            requestSupports = requestMethods.contains("m.sas.v1");
        } else {
            requestSupports = null;
        }
        if (BooleanExtensions.orFalse(requestSupports)) {
            ValidVerificationInfoReady readyInfo = this.readyInfo;
            if (readyInfo != null) {
                List<String> readyMethods = readyInfo.methods;
                if (readyMethods != null) {
                    readySupports = readyMethods.contains("m.sas.v1");
                }
            }
            if (BooleanExtensions.orFalse(readySupports)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scan and show swap roles with direction. For an incoming request, requestInfo must list
     * m.qr_code.scan.v1 and readyInfo m.qr_code.show.v1; for an outgoing one the two names swap.
     * For example, incoming with request [scan] and ready [show] gives true, while incoming with
     * request [show] and ready [scan] gives false.
     */
    public final boolean isQrCodeScanSupported() {
        Boolean readySupports = null;
        if (this.isIncoming) {
            ValidVerificationInfoRequest requestInfo = this.requestInfo;
            List<String> requestMethods;
            Boolean requestSupports;
            if (requestInfo != null && (requestMethods = requestInfo.methods) != null) {
                requestSupports = requestMethods.contains("m.qr_code.scan.v1");
            } else {
                requestSupports = null;
            }
            if (BooleanExtensions.orFalse(requestSupports)) {
                ValidVerificationInfoReady readyInfo = this.readyInfo;
                if (readyInfo != null) {
                    List<String> readyMethods = readyInfo.methods;
                    if (readyMethods != null) {
                        readySupports = readyMethods.contains("m.qr_code.show.v1");
                    }
                }
                if (BooleanExtensions.orFalse(readySupports)) {
                    return true;
                }
            }
        } else {
            ValidVerificationInfoRequest requestInfo = this.requestInfo;
            List<String> requestMethods;
            Boolean requestSupports;
            if (requestInfo != null && (requestMethods = requestInfo.methods) != null) {
                requestSupports = requestMethods.contains("m.qr_code.show.v1");
            } else {
                requestSupports = null;
            }
            if (BooleanExtensions.orFalse(requestSupports)) {
                ValidVerificationInfoReady readyInfo = this.readyInfo;
                if (readyInfo != null) {
                    List<String> readyMethods = readyInfo.methods;
                    if (readyMethods != null) {
                        readySupports = readyMethods.contains("m.qr_code.scan.v1");
                    }
                }
                if (BooleanExtensions.orFalse(readySupports)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirrors isQrCodeScanSupported with the names exchanged, so on the same data both methods
     * return true only when both lists hold both QR names.
     */
    public final boolean isQrCodeShowSupported() {
        Boolean readySupports = null;
        if (this.isIncoming) {
            ValidVerificationInfoRequest requestInfo = this.requestInfo;
            List<String> requestMethods;
            Boolean requestSupports;
            if (requestInfo != null && (requestMethods = requestInfo.methods) != null) {
                requestSupports = requestMethods.contains("m.qr_code.show.v1");
            } else {
                requestSupports = null;
            }
            if (BooleanExtensions.orFalse(requestSupports)) {
                ValidVerificationInfoReady readyInfo = this.readyInfo;
                if (readyInfo != null) {
                    List<String> readyMethods = readyInfo.methods;
                    if (readyMethods != null) {
                        readySupports = readyMethods.contains("m.qr_code.scan.v1");
                    }
                }
                if (BooleanExtensions.orFalse(readySupports)) {
                    return true;
                }
            }
        } else {
            ValidVerificationInfoRequest requestInfo = this.requestInfo;
            List<String> requestMethods;
            Boolean requestSupports;
            if (requestInfo != null && (requestMethods = requestInfo.methods) != null) {
                requestSupports = requestMethods.contains("m.qr_code.scan.v1");
            } else {
                requestSupports = null;
            }
            if (BooleanExtensions.orFalse(requestSupports)) {
                ValidVerificationInfoReady readyInfo = this.readyInfo;
                if (readyInfo != null) {
                    List<String> readyMethods = readyInfo.methods;
                    if (readyMethods != null) {
                        readySupports = readyMethods.contains("m.qr_code.show.v1");
                    }
                }
                if (BooleanExtensions.orFalse(readySupports)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long ageLocalTs = this.ageLocalTs;
        // The long timestamp is folded to an int by XORing its upper and lower halves; then each
        // field in turn is added and the sum multiplied by 31, with null fields adding 0.
        int result = ((int) (ageLocalTs ^ ageLocalTs >>> 32) * 31 + (this.isIncoming ? 1 : 0)) * 31;
        result = HashCodes.add(localId, result, 31);
        result = HashCodes.add(otherUserId, result, 31);
        result = (result + (roomId == null ? 0 : roomId.hashCode())) * 31;
        result = (result + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        result = (result + (requestInfo == null ? 0 : requestInfo.hashCode())) * 31;
        result = (result + (readyInfo == null ? 0 : readyInfo.hashCode())) * 31;
        result = (result + (cancelConclusion == null ? 0 : cancelConclusion.hashCode())) * 31;
        result = (result + (isSuccessful ? 1 : 0)) * 31;
        result = (result + (handledByOtherSession ? 1 : 0)) * 31;
        return result + (targetDevices != null ? targetDevices.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the twelve stored fields in declaration order; hasReadyInfo and isTerminal are
        // left out.
        return StringBuilderFinisher.finish(StringBuilderFactory.withPrefix("PendingVerificationRequest(ageLocalTs=")
                .append(ageLocalTs).append(", isIncoming=").append(isIncoming)
                .append(", localId=").append(localId).append(", otherUserId=").append(otherUserId)
                .append(", roomId=").append(roomId)
                .append(", transactionId=").append(transactionId).append(", requestInfo=").append(requestInfo)
                .append(", readyInfo=").append(readyInfo).append(", cancelConclusion=").append(cancelConclusion)
                .append(", isSuccessful=").append(isSuccessful)
                .append(", handledByOtherSession=").append(handledByOtherSession)
                .append(", targetDevices="), targetDevices, ')');
    }

    // The bits of defaults select which arguments fall back to their default values
    public PendingVerificationRequest(long ageLocalTs, boolean isIncoming, String localId, String otherUserId,
            String roomId, String transactionId, ValidVerificationInfoRequest requestInfo, List targetDevices,
            int defaults) {
        // Bit 2 forces isIncoming to false and bit 4 replaces localId with a random UUID string.
        // Bits 0x20, 0x40 and 0x800 null out transactionId, requestInfo and targetDevices.
        // readyInfo and cancelConclusion are always null, and both success flags are always false.
        // For example, defaults 0x24 keeps isIncoming and requestInfo but gives a random localId
        // and no transactionId.
        this(ageLocalTs, (defaults & 2) != 0 ? false : isIncoming,
                (defaults & 4) != 0 ? randomLocalId() : localId, otherUserId, roomId,
                (defaults & 0x20) != 0 ? null : transactionId, (defaults & 0x40) != 0 ? null : requestInfo,
                null, null, false, false, (defaults & 0x800) != 0 ? null : targetDevices);
    }

    private static String randomLocalId() {
        // A fresh random UUID on each call, so two requests built this way have different
        // localIds.
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
        return id;
    }

    // The bits of mask select which fields are taken from the given request
    public static PendingVerificationRequest copy(PendingVerificationRequest request, String transactionId,
            ValidVerificationInfoRequest requestInfo, ValidVerificationInfoReady readyInfo,
            CancelCode cancelConclusion, boolean isSuccessful, boolean handledByOtherSession, int mask) {
        // A set bit keeps the field from request. A clear bit takes the matching argument, or 0,
        // false or null for a field that has no argument. For example, mask 0xF5F keeps everything
        // except transactionId and readyInfo, which come from the arguments.
        long ageLocalTs = (mask & 1) != 0 ? request.ageLocalTs : 0L;
        boolean isIncoming = (mask & 2) != 0 ? request.isIncoming : false;
        String localId;
        if ((mask & 4) != 0) {
            localId = request.localId;
        } else {
            localId = null;
        }
        String otherUserId;
        if ((mask & 8) != 0) {
            otherUserId = request.otherUserId;
        } else {
            otherUserId = null;
        }
        String roomId = (mask & 0x10) != 0 ? request.roomId : null;
        String newTransactionId = (mask & 0x20) != 0 ? request.transactionId : transactionId;
        ValidVerificationInfoRequest newRequestInfo = (mask & 0x40) != 0 ? request.requestInfo : requestInfo;
        ValidVerificationInfoReady newReadyInfo = (mask & 0x80) != 0 ? request.readyInfo : readyInfo;
        CancelCode newCancelConclusion = (mask & 0x100) != 0 ? request.cancelConclusion : cancelConclusion;
        boolean newIsSuccessful = (mask & 0x200) != 0 ? request.isSuccessful : isSuccessful;
        boolean newHandledByOtherSession = (mask & 0x400) != 0 ? request.handledByOtherSession : handledByOtherSession;
        List targetDevices = (mask & 0x800) != 0 ? request.targetDevices : null;
        // Bits 4 and 8 must be set: without them localId or otherUserId is null, and these checks
        // throw.
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(otherUserId, "otherUserId");
        return new PendingVerificationRequest(ageLocalTs, isIncoming, localId, otherUserId, roomId, newTransactionId,
                newRequestInfo, newReadyInfo, newCancelConclusion, newIsSuccessful, newHandledByOtherSession,
                targetDevices);
    }

    public final String getRoomId() {
        return roomId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingVerificationRequest)) {
            return false;
        }
        PendingVerificationRequest other = (PendingVerificationRequest) o;
        if (ageLocalTs != other.ageLocalTs) {
            return false;
        }
        if (isIncoming != other.isIncoming) {
            return false;
        }
        if (!Intrinsics.areEqual(localId, other.localId)) {
            return false;
        }
        if (!Intrinsics.areEqual(otherUserId, other.otherUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(roomId, other.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionId, other.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestInfo, other.requestInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(readyInfo, other.readyInfo)) {
            return false;
        }
        // The cancel codes are compared by reference here, unlike the object fields that go
        // through areEqual.
        if (cancelConclusion != other.cancelConclusion) {
            return false;
        }
        if (isSuccessful != other.isSuccessful) {
            return false;
        }
        if (handledByOtherSession != other.handledByOtherSession) {
            return false;
        }
        if (!Intrinsics.areEqual(targetDevices, other.targetDevices)) {
            return false;
        }
        return true;
    }
}

/*
 * Collects crypto devices and signing keys and turns them into a nested map keyed first by user
 * id, then by device id or key id. Callers fill the two public lists and then call toRequestMap.
 * equals and hashCode follow the lists' contents, so two builders compare by what they hold.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceKeys;

public final class UploadSignatureQueryBuilder {
    public final List<CryptoDevice> deviceInfoList;
    public final List<SigningKeyInfo> signingKeyInfoList;

    /**
     * The argument is ignored; both lists start empty and mutable.
     */
    public UploadSignatureQueryBuilder(Object ignored) {
        ArrayList<CryptoDevice> devices = new ArrayList<>();
        ArrayList<SigningKeyInfo> signingKeys = new ArrayList<>();
        this.deviceInfoList = devices;
        this.signingKeyInfoList = signingKeys;
    }

    public final HashMap toRequestMap() {
        HashMap map = new HashMap<>();
        Iterable devices = this.deviceInfoList;
        ArrayList deviceUserIds = new ArrayList<>(IterablesKt.collectionSizeOrDefault(devices));
        for (Object item : devices) {
            deviceUserIds.add(((CryptoDevice) item).userId);
        }
        Iterable signingKeys = this.signingKeyInfoList;
        ArrayList signingKeyUserIds = new ArrayList<>(IterablesKt.collectionSizeOrDefault(signingKeys));
        for (Object item : signingKeys) {
            signingKeyUserIds.add(((SigningKeyInfo) item).userId);
        }
        // User ids come from the signing keys and the devices combined. A user listed twice only
        // rebuilds and replaces the same entry, because each pass filters the full lists.
        Iterator it = CollectionOutlines.distinct(CollectionOutlines.plus(signingKeyUserIds, deviceUserIds)).iterator();
        while (it.hasNext()) {
            String userId = (String) it.next();
            HashMap deviceInfoMap = new HashMap();
            Iterable allDevices = this.deviceInfoList;
            ArrayList userDevices = new ArrayList();
            for (Object element : allDevices) {
                CryptoDevice candidate = (CryptoDevice) element;
                if (Intrinsics.areEqual(candidate.userId, userId)) {
                    userDevices.add(element);
                }
            }
            // Devices go in first under their device id and keys after them, so a key id equal to
            // a device id overwrites that device's entry.
            for (Object element : userDevices) {
                CryptoDevice device = (CryptoDevice) element;
                deviceInfoMap.put(device.deviceId, new DeviceKeys(device.userId, device.deviceId, device.algorithms, device.keys, device.signatures));
            }
            Iterable allSigningKeys = this.signingKeyInfoList;
            ArrayList userSigningKeys = new ArrayList();
            for (Object element : allSigningKeys) {
                SigningKeyInfo candidate = (SigningKeyInfo) element;
                if (Intrinsics.areEqual(candidate.userId, userId)) {
                    userSigningKeys.add(element);
                }
            }
            Iterator keyIterator = userSigningKeys.iterator();
            while (keyIterator.hasNext()) {
                SigningKeyInfo info = (SigningKeyInfo) keyIterator.next();
                String keyId = info.keyId;
                // Keys without an id are skipped. Example: device (u1, D1) with keys (u1, K1) and
                // (u1, null) gives u1 mapped to entries D1 and K1 only.
                if (keyId != null) {
                    deviceInfoMap.put(keyId, SigningKeyMapper.toCrossSigningKey(info));
                }
            }
            // Each user gets an inner map, even if none of their keys had an id.
            map.put(userId, deviceInfoMap);
        }
        return map;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("UploadSignatureQueryBuilder(deviceInfoList=");
        sb.append(this.deviceInfoList);
        sb.append(", signingKeyInfoList=");
        return FormatUtils.wrap(sb, this.signingKeyInfoList, ')');
    }

    public UploadSignatureQueryBuilder() {
        this(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadSignatureQueryBuilder)) {
            return false;
        }
        UploadSignatureQueryBuilder uploadSignatureQueryBuilder = (UploadSignatureQueryBuilder) other;
        if (!Intrinsics.areEqual(this.deviceInfoList, uploadSignatureQueryBuilder.deviceInfoList) || !Intrinsics.areEqual(this.signingKeyInfoList, uploadSignatureQueryBuilder.signingKeyInfoList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Device list hash times 31 plus signing-key list hash, consistent with equals on the same
        // two lists.
        int hash = this.deviceInfoList.hashCode() * 31;
        return this.signingKeyInfoList.hashCode() + hash;
    }
}

package org.gallarel.android.sdk.api.session.room.model.roomdirectory;

import com.squareup.moshi.Json;

import java.util.Objects;

/**
 * Body of a public room directory request: at most limit rooms from the since token on (null for
 * the first page), matching filter; includeAllNetworks or thirdPartyInstanceId ask for rooms of
 * bridged networks too.
 */
public final class PublicRoomsParams {
    @Json(name = "limit")
    public final Integer limit;

    @Json(name = "since")
    public final String since;

    @Json(name = "filter")
    public final PublicRoomsFilter filter;

    @Json(name = "include_all_networks")
    public final Boolean includeAllNetworks;

    @Json(name = "third_party_instance_id")
    public final String thirdPartyInstanceId;

    public PublicRoomsParams(Integer limit, String since, PublicRoomsFilter filter, Boolean includeAllNetworks, String thirdPartyInstanceId) {
        this.limit = limit;
        this.since = since;
        this.filter = filter;
        this.includeAllNetworks = includeAllNetworks;
        this.thirdPartyInstanceId = thirdPartyInstanceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicRoomsParams)) {
            return false;
        }
        PublicRoomsParams params = (PublicRoomsParams) other;
        return Objects.equals(limit, params.limit) && Objects.equals(since, params.since) && Objects.equals(filter, params.filter)
                && Objects.equals(includeAllNetworks, params.includeAllNetworks) && Objects.equals(thirdPartyInstanceId, params.thirdPartyInstanceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(limit, since, filter, includeAllNetworks, thirdPartyInstanceId);
    }

    @Override
    public String toString() {
        return "PublicRoomsParams(limit=" + limit + ", since=" + since + ", filter=" + filter + ", includeAllNetworks=" + includeAllNetworks + ", thirdPartyInstanceId=" + thirdPartyInstanceId + ')';
    }
}

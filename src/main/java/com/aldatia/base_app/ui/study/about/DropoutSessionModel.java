/*
 * Describes one dropout session as an immutable Parcelable value with field-wise equality: a
 * session id, an activity id, the activity's type and a triggering logic id. The parcel holds
 * these four fields in a fixed order, with the enum stored by name. Creator reads them back in
 * that same order.
 */
package com.aldatia.base_app.ui.study.about;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldatia.base_app.activities.StudyActivity;

import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormat;

public final class DropoutSessionModel implements Parcelable {
    public static final Parcelable.Creator<DropoutSessionModel> CREATOR = new Creator();
    public final int activityId;
    public final StudyActivity.StudyActivityTypes activityType;
    public final String sessionId;
    public final int triggeringLogicId;

    public DropoutSessionModel(String sessionId, int activityId, StudyActivity.StudyActivityTypes activityType, int triggeringLogicId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(activityType, "activityType");
        this.sessionId = sessionId;
        this.activityId = activityId;
        this.activityType = activityType;
        this.triggeringLogicId = triggeringLogicId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String toString() {
        StringBuilder f = StringBuilderFactory.create("DropoutSessionModel(sessionId=");
        f.append(this.sessionId);
        f.append(", activityId=");
        f.append(this.activityId);
        f.append(", activityType=");
        f.append(this.activityType);
        f.append(", triggeringLogicId=");
        return StringFormat.appendIntAndChar(f, this.triggeringLogicId, ')');
    }

    public int hashCode() {
        // Folds sessionId, activityId, activityType and triggeringLogicId in that order with
        // multiplier 31. The enum part uses the enum's own hashCode, so hash values can differ
        // between process runs and should not be stored.
        return (this.activityType.hashCode() + ((this.activityId + (this.sessionId.hashCode() * 31)) * 31)) * 31 + this.triggeringLogicId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DropoutSessionModel)) {
            return false;
        }
        DropoutSessionModel dropoutSessionModel = (DropoutSessionModel) other;
        // activityType is compared with ==, which is exact for enum constants.
        return Intrinsics.areEqual(this.sessionId, dropoutSessionModel.sessionId) && this.activityId == dropoutSessionModel.activityId && this.activityType == dropoutSessionModel.activityType && this.triggeringLogicId == dropoutSessionModel.triggeringLogicId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.sessionId);
        out.writeInt(this.activityId);
        // The enum is written as its constant name; createFromParcel restores it with valueOf,
        // which throws IllegalArgumentException for an unknown name, so renaming a constant breaks
        // reading parcels written under the old name.
        out.writeString(this.activityType.name());
        out.writeInt(this.triggeringLogicId);
    }

    public static final class Creator implements Parcelable.Creator<DropoutSessionModel> {
        @Override
        public DropoutSessionModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads in write order; the constructor's null check rejects a null session id, and
            // valueOf throws NullPointerException on a null name.
            return new DropoutSessionModel(in.readString(), in.readInt(), StudyActivity.StudyActivityTypes.valueOf(in.readString()), in.readInt());
        }

        @Override
        public DropoutSessionModel[] newArray(int size) {
            return new DropoutSessionModel[size];
        }
    }
}

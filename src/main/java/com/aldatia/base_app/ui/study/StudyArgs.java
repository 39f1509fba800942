/*
 * Carries a single study id between screens as a Parcelable value whose equality depends only on
 * that id. The parcel holds just this one int. writeToParcel writes it and Creator reads it back,
 * so both sides must change together.
 */
package com.aldatia.base_app.ui.study;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormat;

public final class StudyArgs implements Parcelable {
    public static final Parcelable.Creator<StudyArgs> CREATOR = new Creator();

    public final int studyId;

    public StudyArgs(int studyId) {
        this.studyId = studyId;
    }

    /**
     * Without an argument the id is -1.
     */
    public StudyArgs() {
        this(-1);
    }

    public final int getStudyId() {
        return this.studyId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String toString() {
        return StringFormat.appendIntAndChar(StringBuilderFactory.create("StudyArgs(studyId="), this.studyId, ')');
    }

    /**
     * The id itself is the hash, which matches equals since both look only at the id.
     */
    public int hashCode() {
        return this.studyId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudyArgs)) {
            return false;
        }
        return this.studyId == ((StudyArgs) other).studyId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.studyId);
    }

    public static final class Creator implements Parcelable.Creator<StudyArgs> {
        @Override
        public StudyArgs createFromParcel(Parcel in) {
            // Reads the int that writeToParcel wrote; any added field must be read here in the
            // same position it was written.
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new StudyArgs(in.readInt());
        }

        @Override
        public StudyArgs[] newArray(int size) {
            return new StudyArgs[size];
        }
    }
}

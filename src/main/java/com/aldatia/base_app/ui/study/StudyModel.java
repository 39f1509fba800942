/*
 * Holds the displayed facts of one study as an immutable Parcelable value: its id, name,
 * organization and description, a duration text, a completion percentage and an optional
 * eligibility survey JSON. Equality and hashing cover all seven fields. The parcel format is the
 * fixed field order shared by writeToParcel and Creator.createFromParcel. StudyModelKt attaches
 * helpers to Companion that produce a progress percentage and a duration string.
 */
package com.aldatia.base_app.ui.study;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuildUtils;

public final class StudyModel implements Parcelable {
    public static final Companion Companion = new Companion(0);
    public static final Parcelable.Creator<StudyModel> CREATOR = new Creator();
    /**
     * A whole-number percent; StudyModelKt.calculateProgress yields values from 0 to 100, but the
     * constructor does not check the range.
     */
    public final int completionPercentage;
    public final String description;
    public final String duration;
    /**
     * The only field that may be null, because the constructor checks name, organization,
     * description and duration but not this one.
     */
    public final String eligibilitySurveyJsonContent;
    public final int id;
    public final String name;
    public final String organization;

    public StudyModel(int id, String name, String organization, String description, String duration, int completionPercentage, String eligibilitySurveyJsonContent) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(organization, "organization");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.id = id;
        this.name = name;
        this.organization = organization;
        this.description = description;
        this.duration = duration;
        this.completionPercentage = completionPercentage;
        this.eligibilitySurveyJsonContent = eligibilitySurveyJsonContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String toString() {
        StringBuilder b = StringBuilderFactory.create("StudyModel(id=");
        b.append(this.id);
        b.append(", name=");
        b.append(this.name);
        b.append(", organization=");
        b.append(this.organization);
        b.append(", description=");
        b.append(this.description);
        b.append(", duration=");
        b.append(this.duration);
        b.append(", completionPercentage=");
        b.append(this.completionPercentage);
        b.append(", eligibilitySurveyJsonContent=");
        return StringBuildUtils.appendStringAndChar(b, this.eligibilitySurveyJsonContent, ')');
    }

    public int hashCode() {
        // Folds id, name, organization and description in that order with multiplier 31, then
        // duration, then adds completionPercentage before a last multiply; a null survey
        // contributes 0. Any change must keep to the same fields equals compares so the two stay
        // consistent.
        int hash = StringBuildUtils.combineHash(this.description, StringBuildUtils.combineHash(this.organization, StringBuildUtils.combineHash(this.name, this.id * 31, 31), 31), 31);
        int hashWithDuration = StringBuildUtils.combineHash(this.duration, hash, 31);
        String surveyContent = this.eligibilitySurveyJsonContent;
        return (hashWithDuration + this.completionPercentage) * 31 + (surveyContent == null ? 0 : surveyContent.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudyModel)) {
            return false;
        }
        StudyModel studyModel = (StudyModel) other;
        // Compares all seven fields; Intrinsics.areEqual treats two null survey strings as equal.
        return this.id == studyModel.id && Intrinsics.areEqual(this.name, studyModel.name) && Intrinsics.areEqual(this.organization, studyModel.organization) && Intrinsics.areEqual(this.description, studyModel.description) && Intrinsics.areEqual(this.duration, studyModel.duration) && this.completionPercentage == studyModel.completionPercentage && Intrinsics.areEqual(this.eligibilitySurveyJsonContent, studyModel.eligibilitySurveyJsonContent);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order is id, name, organization, description, duration, percentage, survey;
        // createFromParcel reads in exactly this order, so any change must be mirrored there.
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.organization);
        out.writeString(this.description);
        out.writeString(this.duration);
        out.writeInt(this.completionPercentage);
        out.writeString(this.eligibilitySurveyJsonContent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int defaultMarker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<StudyModel> {
        @Override
        public StudyModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Strings come back from readString in written order; a null name, organization,
            // description or duration makes the constructor's null check throw, while a null
            // survey passes.
            return new StudyModel(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString());
        }

        @Override
        public StudyModel[] newArray(int size) {
            return new StudyModel[size];
        }
    }
}

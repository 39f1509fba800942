/*
 * Lists the states the about-study screen can be in as ViewState values: idle, loading, showing a
 * study, a required dropout session, asking for a dropout, a confirmed dropout, and an error with
 * an optional code. States without data are single INSTANCE objects compared by identity. The
 * data-carrying states compare by their one field.
 */
package com.aldatia.base_app.ui.study.about;

import com.aldatia.base_app.ui.base.ViewState;
import com.aldatia.base_app.ui.study.StudyModel;

import unnamed.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;

public abstract class AboutStudyViewState implements ViewState {

    public static final class Idle extends AboutStudyViewState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(0);
        }
    }

    public static final class Loading extends AboutStudyViewState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(0);
        }
    }

    /**
     * Wraps the StudyModel to show; equality follows StudyModel.equals, which covers all of its
     * fields.
     */
    public static final class StudyInfo extends AboutStudyViewState {
        public final StudyModel studyModel;

        public StudyInfo(StudyModel studyModel) {
            super(0);
            this.studyModel = studyModel;
        }

        public String toString() {
            StringBuilder f = StringBuilderFactory.create("StudyInfo(studyModel=");
            f.append(this.studyModel);
            f.append(')');
            return f.toString();
        }

        /**
         * Calls studyModel.hashCode directly, so hashing requires a non-null model even though
         * equals accepts two nulls.
         */
        public int hashCode() {
            return this.studyModel.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StudyInfo)) {
                return false;
            }
            return Intrinsics.areEqual(this.studyModel, ((StudyInfo) other).studyModel);
        }
    }

    /**
     * Carries a DropoutSessionModel; equality and hashing delegate to it, with the same non-null
     * requirement for hashing.
     */
    public static final class DropoutRequired extends AboutStudyViewState {
        public final DropoutSessionModel dropoutSession;

        public DropoutRequired(DropoutSessionModel dropoutSession) {
            super(0);
            this.dropoutSession = dropoutSession;
        }

        public String toString() {
            StringBuilder f = StringBuilderFactory.create("DropoutRequired(dropoutSession=");
            f.append(this.dropoutSession);
            f.append(')');
            return f.toString();
        }

        public int hashCode() {
            return this.dropoutSession.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DropoutRequired)) {
                return false;
            }
            return Intrinsics.areEqual(this.dropoutSession, ((DropoutRequired) other).dropoutSession);
        }
    }

    /**
     * The user asked to leave: the screen asks for a confirmation.
     */
    public static final class DropoutConfirmation extends AboutStudyViewState {
        public static final DropoutConfirmation INSTANCE = new DropoutConfirmation();

        private DropoutConfirmation() {
            super(0);
        }
    }

    /**
     * A single payload-free instance, compared by identity like the other object states.
     */
    public static final class DropoutConfirmed extends AboutStudyViewState {
        public static final DropoutConfirmed INSTANCE = new DropoutConfirmed();

        private DropoutConfirmed() {
            super(0);
        }
    }

    /**
     * The no-argument constructor leaves errorCode null for an error without a code.
     */
    public static final class Error extends AboutStudyViewState {
        public final Integer errorCode;

        public Error() {
            this(null);
        }

        public Error(Integer errorCode) {
            super(0);
            this.errorCode = errorCode;
        }

        public String toString() {
            StringBuilder f = StringBuilderFactory.create("Error(errorCode=");
            f.append(this.errorCode);
            f.append(')');
            return f.toString();
        }

        public int hashCode() {
            // A null code hashes to 0, so Error() and Error(0) share a hash but are not equal.
            Integer num = this.errorCode;
            if (num == null) {
                return 0;
            }
            return num.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            // Intrinsics.areEqual compares the boxed codes by value, so two separately boxed codes
            // of 500 are equal.
            return Intrinsics.areEqual(this.errorCode, ((Error) other).errorCode);
        }
    }

    private AboutStudyViewState() {
    }

    public AboutStudyViewState(int defaultMarker) {
        this();
    }
}

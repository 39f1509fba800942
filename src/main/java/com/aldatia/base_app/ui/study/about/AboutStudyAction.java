/*
 * Defines the events the about-study screen sends as ViewAction values. One is a request to load a
 * study's info, which carries its id. The rest are payload-free signals around errors and the
 * dropout flow. Each payload-free action is one shared INSTANCE with no equals override, so it
 * compares by identity.
 */
package com.aldatia.base_app.ui.study.about;

import com.aldatia.base_app.ui.base.ViewAction;

import unnamed.StringBuilderFactory;
import unnamed.StringFormat;

public abstract class AboutStudyAction implements ViewAction {

    /**
     * Equality and hash both use only studyId, so two requests for the same study compare equal.
     */
    public static final class GetStudyInfo extends AboutStudyAction {
        public final int studyId;

        public GetStudyInfo(int studyId) {
            super(0);
            this.studyId = studyId;
        }

        public String toString() {
            return StringFormat.appendIntAndChar(StringBuilderFactory.create("GetStudyInfo(studyId="), this.studyId, ')');
        }

        public int hashCode() {
            return this.studyId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetStudyInfo)) {
                return false;
            }
            return this.studyId == ((GetStudyInfo) other).studyId;
        }
    }

    /**
     * Like the other payload-free actions below, only INSTANCE exists because the constructor is
     * private.
     */
    public static final class ErrorShown extends AboutStudyAction {
        public static final ErrorShown INSTANCE = new ErrorShown();

        private ErrorShown() {
            super(0);
        }
    }

    public static final class DropoutShown extends AboutStudyAction {
        public static final DropoutShown INSTANCE = new DropoutShown();

        private DropoutShown() {
            super(0);
        }
    }

    public static final class CancelDropout extends AboutStudyAction {
        public static final CancelDropout INSTANCE = new CancelDropout();

        private CancelDropout() {
            super(0);
        }
    }

    public static final class ConfirmDropout extends AboutStudyAction {
        public static final ConfirmDropout INSTANCE = new ConfirmDropout();

        private ConfirmDropout() {
            super(0);
        }
    }

    /**
     * The dropout button was tapped.
     */
    public static final class Leave extends AboutStudyAction {
        public static final Leave INSTANCE = new Leave();

        private Leave() {
            super(0);
        }
    }

    /**
     * The dropout survey started for leaving has closed.
     */
    public static final class DropoutReturned extends AboutStudyAction {
        public static final DropoutReturned INSTANCE = new DropoutReturned();

        private DropoutReturned() {
            super(0);
        }
    }

    public static final class PerformDropout extends AboutStudyAction {
        public static final PerformDropout INSTANCE = new PerformDropout();

        private PerformDropout() {
            super(0);
        }
    }

    /**
     * Subclasses reach this private constructor through the public int overload, which ignores its
     * argument.
     */
    private AboutStudyAction() {
    }

    public AboutStudyAction(int defaultMarker) {
        this();
    }
}

package com.aldatia.base_app.ui.onboardingalerts;

/**
 * Interface to communicate to parent container
 */
public interface IAlertFragmentContainer {
    void setAccepted(Boolean accepted);

    public final class DefaultImpls {
        /**
         * The default rejection passes false to setAccepted.
         */
        public static void rejectDefault(IAlertFragmentContainer $this) {
            $this.setAccepted(false);
        }
    }
}

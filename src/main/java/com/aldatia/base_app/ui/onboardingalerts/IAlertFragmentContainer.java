package com.aldatia.base_app.ui.onboardingalerts;

/**
 * Interface to communicate to parent container
 */
public interface IAlertFragmentContainer {
    void setAccepted(Boolean accepted);

    /**
     * Lets Kotlin callers write rejectDefault() on the container; the same as DefaultImpls.
     */
    default void rejectDefault() {
        DefaultImpls.rejectDefault(this);
    }

    public final class DefaultImpls {
        /**
         * The default rejection passes false to setAccepted.
         */
        public static void rejectDefault(IAlertFragmentContainer $this) {
            $this.setAccepted(false);
        }
    }
}

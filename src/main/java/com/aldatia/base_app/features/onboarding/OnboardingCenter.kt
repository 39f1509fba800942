package com.aldatia.base_app.features.onboarding

import com.aldatia.audit.Audit
import com.aldatia.base_app.data.StreamManager
import com.aldatia.base_app.ui.onboardingalerts.OnboardingAlert
import unnamed.AnalyticsEvent

/**
 * Holds issued onboarding alerts, at most one per id. The list itself is the lock for add, remove
 * and clear.
 */
class OnboardingCenter {

    private val alerts = mutableListOf<OnboardingAlert>()

    /**
     * Callers must hold the alerts lock. Matching is by id only, not by object identity.
     */
    private fun exists(alert: OnboardingAlert): Boolean {
        return alerts.any{it.id == alert.id}
    }

    /**
     * Creates a new alert to be presented to the user.
     * @param alert type of new alert to issue.
     * @return returns true if the alert was successfully scheduled.
     * NOTE: alerts are uniquely identified by their OnboardingAlert.id values.
     * No two alerts of the same type can be issued.
     */
    fun addAlert(alert: OnboardingAlert):Boolean {
        synchronized(alerts){
            if(!exists(alert)) {
                alerts.add(alert)
                Audit.aldatiaLog.info("Issuing alert: $alert")
                // The id list is taken after the add, so the audit event already includes the new
                // alert.
                Audit.AldatiaLog.sendToAudit(
                    AnalyticsEvent.PermissionChangedEvent(
                        alert.id,
                        true, OnboardingAlert.getIds(alerts)
                    )
                )
                return true
            }
            Audit.aldatiaLog.debug("$alert already issued. Skipping request.")
            return false
        }
    }

    /**
     * Removes all alerts from the set.
     */
    fun clearAll() {
        synchronized(alerts){
            alerts.clear()
        }
    }

    /**
     * @return the list of all issued alerts, sorted by their declaration order.
     */
    fun getAll(): List<OnboardingAlert>? {
        // Sorts the list in place and returns a copy of it.
        synchronized(alerts){
            alerts.sortBy {
                it.ordinal
            }
            return alerts.toList()
        }
    }

    /**
     * Removes an alert from the set.
     * @param alert type of the alert to remove.
     */
    fun removeAlert(alert: OnboardingAlert):Boolean {
        synchronized(alerts){
            alerts.listIterator().let { iter ->
                while(iter.hasNext()){
                    val curr = iter.next()
                    if(curr.id == alert.id){
                        // Removes through the iterator so the list is not changed behind the loop.
                        // Ids are unique, so stopping at the first match is enough.
                        iter.remove()
                        Audit.aldatiaLog.info("Removing alert: $alert")
                        // Ids are read after removal, so the event no longer lists this alert.
                        Audit.AldatiaLog.sendToAudit(AnalyticsEvent.PermissionChangedEvent(alert.id, false, OnboardingAlert.getIds(alerts)))
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Updates the alerts with respect to the Fitbit and Garmin streams.
     * We have to remove the Fitbit and Garmin access alerts from the set
     * when the user have been granted access.
     */
    fun updateOnBoardingAlertForCloudBaseStreams()
    {
        val streams = StreamManager.getCloudBasedStreams()
        // Each stream leads to an add or a remove depending on access, and streams of other
        // categories are skipped. Repeating this call is harmless, because a duplicate add and a
        // missing remove just return false.
        for (stream in streams)
        {
            // category 8 is Fitbit, category 9 is Garmin
            if(!stream.hasAccess() && stream.isCloudBased && stream.categoryId == 8)
            {
                addAlert(OnboardingAlert.FITBIT_ACCESS_NOT_GRANTED)
            }
            else if(!stream.hasAccess() && stream.isCloudBased && stream.categoryId == 9)
            {
                addAlert(OnboardingAlert.GARMIN_ACCESS_NOT_GRANTED)
            }
            else if(stream.hasAccess() && stream.isCloudBased && stream.categoryId == 8)
            {
                removeAlert(OnboardingAlert.FITBIT_ACCESS_NOT_GRANTED)
            }
            else if(stream.hasAccess() && stream.isCloudBased && stream.categoryId == 9)
            {
                removeAlert(OnboardingAlert.GARMIN_ACCESS_NOT_GRANTED)
            }
        }
    }
}

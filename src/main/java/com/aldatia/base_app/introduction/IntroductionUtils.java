/*
 * Holds the page list that IntroductionActivity fills and checks the flag written by
 * IntroductionPhoneNumberActivity.setAccepted, sending an audit event on each check that finds the
 * flag unset.
 */
package com.aldatia.base_app.introduction;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.audit.domain.model.DataCollectionReasons;

import java.util.ArrayList;

import unnamed.AnalyticsEvent;
import unnamed.IntroItem;

public class IntroductionUtils {

    public static ArrayList<IntroItem> pages = new ArrayList<IntroItem>();

    public static boolean isIntroductionShown(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // The flag defaults to false, so a fresh install counts as not onboarded.
        boolean shown = pref.getBoolean("is_introduction_shown", false);

        if (!shown) {
            AnalyticsEvent.DataCollectionNotStartedEvent event = new AnalyticsEvent.DataCollectionNotStartedEvent(
                    DataCollectionReasons.DidNotStart.NOT_ONBOARDED, "User is not onboarded");
            Audit.aldatiaLog.sendToAudit(event);
        }

        return shown;
    }
}

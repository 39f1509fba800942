package com.aldatia.base_app.server_comm;

import java.util.Comparator;

/**
 * Orders a study's notification templates by when they go off relative to their event, the
 * earliest offset first; templates with the same offset keep the order of their ssid.
 */
public final class TemplateComparator implements Comparator<StudyNotificationTemplate> {
    @Override
    public int compare(StudyNotificationTemplate first, StudyNotificationTemplate second) {
        int byOffset = Long.compare(first.offsetMs, second.offsetMs);
        return byOffset != 0 ? byOffset : Integer.compare(first.ssid, second.ssid);
    }
}

/*
 * Carries a completed count and a completion percent, both zero by default.
 */
package com.aldatia.base_app.activities.timeuse;

public class TimeUseCompletionInfo {
    public int completedCount = 0;
    public int completionPercent = 0;
}

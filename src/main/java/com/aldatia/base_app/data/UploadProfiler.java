/*
 * Tracks one upload run as public counters and flags that updateStatus changes, and reports start,
 * finish and failure events to Audit.AldatiaLog as it goes. UPLOAD_STARTED resets the counts,
 * bytes, flags and startTime, so each run should begin with it or counts from an earlier run carry
 * over. Each of the three *_UPLOADED statuses adds one completed step, and the two file-failure
 * statuses add one failure. After every updateStatus call, progress is recomputed from those
 * counts, and the UploadEvent getters read the resulting state.
 */
package com.aldatia.base_app.data;

import com.aldatia.audit.Audit;

import unnamed.AnalyticsEvent;

public class UploadProfiler implements UploadEvent {

  /**
   * Stays UNKNOWN until the first updateStatus call.
   */
  public UploadStatus status = UploadStatus.UNKNOWN;

  /**
   * Derived percentage from 0 to 100, written only at the end of updateStatus; it stays 0 until
   * the first call.
   */
  public int progress;
  public int completedSteps = 0;
  public int failureCount = 0;
  /**
   * Divisor for progress, one step for each of the three *_UPLOADED statuses; UPLOAD_STARTED sets
   * it back to 3.
   */
  public int totalSteps = 3;
  /**
   * Reset on UPLOAD_STARTED and passed unchanged into every finish and failure event.
   */
  public long bytesUploaded = 0;
  /**
   * Set when the object is built and again on UPLOAD_STARTED; every finish and failure event
   * carries it.
   */
  public long startTime = System.currentTimeMillis();
  /**
   * When true, events use the AutoDataUpload* variants; when false, they use the DataSync*
   * variants.
   */
  public boolean auditEnabled;

  public boolean dataFilesUploaded = false;
  public boolean surveyMediaFilesUploaded = false;
  public boolean surveyResponsesUploaded = false;

  /**
   * Adds with no bounds check, so a negative value lowers the count; isFailed and progress both
   * read failureCount.
   */
  public final void addFailure(int value) {
    this.failureCount += value;
  }

  public final void addProgress(int value) {
    this.completedSteps += value;
  }

  public final void updateStatus(UploadStatus status) {
    // Stored before the switch, so the error branch's checks on this.status already see the new
    // value.
    this.status = status;

    switch (status) {
      case UPLOAD_STARTED:
        this.failureCount = 0;
        this.completedSteps = 0;
        this.totalSteps = 3;
        this.bytesUploaded = 0;

        this.dataFilesUploaded = false;
        this.surveyMediaFilesUploaded = false;
        this.surveyResponsesUploaded = false;

        this.startTime = System.currentTimeMillis();

        if (this.auditEnabled) {
          Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.AutoDataUploadStartedEvent());
        } else {
          Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.DataSyncStartedEvent());
        }

        break;
      case UPLOAD_FINISHED:
        // Failure here means at least one file failure was counted since the last start; the
        // failed event then carries INCOMPLETE_UPLOAD's id, not the last error status.
        if (!this.isFailed()) {
          if (this.auditEnabled) {
            Audit.AldatiaLog
                .sendToAudit(new AnalyticsEvent.AutoDataUploadFinishedEvent(this.startTime, this.bytesUploaded));
          } else {
            Audit.AldatiaLog.sendToAudit(new AnalyticsEvent.DataSyncEndedEvent(this.startTime, this.bytesUploaded));
          }
        } else {
          if (this.auditEnabled) {
            Audit.AldatiaLog.sendToAudit(
                new AnalyticsEvent.AutoDataUploadFailedEvent(UploadStatus.INCOMPLETE_UPLOAD.getId(), this.startTime, this.bytesUploaded)
            );
          } else {
            Audit.AldatiaLog.sendToAudit(
                new AnalyticsEvent.DataSyncFailedEvent(UploadStatus.INCOMPLETE_UPLOAD.getId(), this.startTime, this.bytesUploaded)
            );
          }
        }

        break;
      case DATA_FILES_UPLOADED:
        this.dataFilesUploaded = true;
        // A repeated status adds another step, so completedSteps can pass 3; the clamp below then
        // caps progress at 100.
        this.addProgress(1);
        break;
      case SURVEY_MEDIA_FILES_UPLOADED:
        this.surveyMediaFilesUploaded = true;
        this.addProgress(1);
        break;
      case SURVEY_RESPONSES_UPLOADED:
        this.surveyResponsesUploaded = true;
        this.addProgress(1);
        break;
      case ANOTHER_UPLOAD_IN_PROGRESS:
      case NETWORK_REQUEST_ERROR:
      case INTERNAL_ERROR:
      case INTERNAL_SERVER_ERROR:
      case UPLOAD_FILES_FAILED_NO_CONNECTION:
      case UPLOAD_FILES_FAILED_USER_PREFS:
        // Only these two statuses count as failures; the other four still send a failed event but
        // leave isFailed and progress unchanged.
        if (this.status == UploadStatus.UPLOAD_FILES_FAILED_USER_PREFS ||
            this.status == UploadStatus.UPLOAD_FILES_FAILED_NO_CONNECTION) {
          this.addFailure(1);
        }

        if (this.auditEnabled) {
          Audit.AldatiaLog.sendToAudit(
              new AnalyticsEvent.AutoDataUploadFailedEvent(this.status.getId(), this.startTime, this.bytesUploaded)
          );
        } else {
          Audit.AldatiaLog.sendToAudit(
              new AnalyticsEvent.DataSyncFailedEvent(this.status.getId(), this.startTime, this.bytesUploaded)
          );
        }

        break;
      case UNKNOWN:
      case FILE_UPLOAD_FAILED:
      case FILE_UPLOAD_SUCCESSFUL:
      // These statuses only change the stored status before progress is recomputed.
      default:
        break;
    }

    // Percentage of handled steps, clamped to 0..100
    int adjustedProgress = 0;
    // Guards against division by zero; e.g. 1 completed and 1 failure of 3 steps gives 2f / 3f *
    // 100 = 66.66667, truncated to 66.
    if (totalSteps >= 1) {
      adjustedProgress = (int) ((float) (completedSteps + failureCount) / (float) totalSteps * 100);
    }

    // Needed because repeated steps can push the ratio above 100 and negative addFailure or
    // addProgress values can push it below 0.
    adjustedProgress = Math.max(adjustedProgress, 0);
    this.progress = Math.min(adjustedProgress, 100);
  }

  @Override
  public final UploadStatus getStatus() {
    return this.status;
  }

  @Override
  public final boolean isRunning() {
    return this.surveyMediaFilesUploaded;
  }

  @Override
  public final boolean isFailed() {
    // Only the two file-failure statuses, or direct addFailure calls, raise failureCount.
    return this.failureCount > 0;
  }

  @Override
  public final boolean isRetryable() {
    return this.surveyResponsesUploaded;
  }

  @Override
  public final boolean isCompleted() {
    return this.dataFilesUploaded;
  }

  public final long getStartTime() {
    return this.startTime;
  }

  @Override
  public final int getRetryCount() {
    return this.progress;
  }
}

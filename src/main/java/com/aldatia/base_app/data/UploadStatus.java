/*
 * Lists upload statuses, each with a fixed id that getId returns and that UploadProfiler puts into
 * failure events. The ids are set explicitly, so reordering the constants does not change them.
 */
package com.aldatia.base_app.data;

public enum UploadStatus {
  UNKNOWN(0),
  INTERNAL_ERROR(1),
  UPLOAD_FILES_FAILED_USER_PREFS(2),
  UPLOAD_FILES_FAILED_NO_CONNECTION(3),
  INCOMPLETE_UPLOAD(4),
  ANOTHER_UPLOAD_IN_PROGRESS(5),
  NETWORK_REQUEST_ERROR(6),
  INTERNAL_SERVER_ERROR(7),
  UPLOAD_STARTED(8),
  UPLOAD_FINISHED(9),
  FILE_UPLOAD_SUCCESSFUL(10),
  FILE_UPLOAD_FAILED(11),
  SURVEY_RESPONSES_UPLOADED(12),
  SURVEY_MEDIA_FILES_UPLOADED(13),
  DATA_FILES_UPLOADED(14),
  ;

  private final int mId;

  UploadStatus(int id) {
    this.mId = id;
  }

  public int getId() {
    return mId;
  }
}

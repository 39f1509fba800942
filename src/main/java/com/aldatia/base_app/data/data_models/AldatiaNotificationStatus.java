/*
 * Lists notification statuses with fixed ids 4 to 10 and maps an id back to its constant. fromId
 * scans values() in order and returns null when no id matches, e.g. fromId(3).
 */
package com.aldatia.base_app.data.data_models;

public enum AldatiaNotificationStatus {
  SCHEDULED_BY_ALDATIA(4),
  SCHEDULED_BY_OS(5),
  PROMPTED(6),
  BLOCKED(7),
  TAPPED(8),
  DISMISSED(9),
  INVALID_CRITERIA(10),
  ;

  private final int mId;

  AldatiaNotificationStatus(int id) {
    this.mId = id;
  }

  public int getId() {
    return mId;
  }


  public static AldatiaNotificationStatus fromId(int id) {
    for (AldatiaNotificationStatus value : values()) {
      if (value.getId() == id) {
        return value;
      }
    }

    return null;
  }
}

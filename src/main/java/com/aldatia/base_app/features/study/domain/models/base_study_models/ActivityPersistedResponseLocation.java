/*
 * Carries the location stored with a persisted response, with Gson binding the short JSON keys
 * accu, lat, lng and speed to boxed fields that stay null when absent.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models;

import com.google.gson.annotations.SerializedName;

public final class ActivityPersistedResponseLocation {
   /**
    * Integer, so a fractional JSON value such as 12.5 fails Gson parsing instead of being rounded,
    * while 12.0 parses as 12.
    */
   private @SerializedName("accu")
   Integer accu;
   private @SerializedName("lat")
   Double lat;
   private @SerializedName("lng")
   Double lng;
   private @SerializedName("speed")
   Double speed;

   public final Integer getAccu() {
      return this.accu;
   }

   public final Double getLat() {
      return this.lat;
   }

   public final Double getLng() {
      return this.lng;
   }

   public final Double getSpeed() {
      return this.speed;
   }

   public final void setAccu(Integer accu) {
      this.accu = accu;
   }

   public final void setLat(Double lat) {
      this.lat = lat;
   }

   public final void setLng(Double lng) {
      this.lng = lng;
   }

   public final void setSpeed(Double speed) {
      this.speed = speed;
   }
}

package com.aldatia.base_app.features.study.domain.models.base_study_models;

import unnamed.AlternateName;

/**
 * The position stored under the response's "location" key. All four values are boxed, so a missing
 * key gives null, not 0. accu is a whole number and the other three are doubles.
 */
public final class ActivityPersistedResponseLocation {
   private @AlternateName("accu")
   Integer accu;
   private @AlternateName("lat")
   Double lat;
   private @AlternateName("lng")
   Double lng;
   private @AlternateName("speed")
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

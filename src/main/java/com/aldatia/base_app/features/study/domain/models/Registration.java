/*
 * Holds one registration record from the registrations list of LoadStudyResponse, tying a user id
 * and a study id to the nested Study, its devices and start and end times. Gson fills the fields
 * through their SerializedName keys. Getters and setters pass values through unchanged, and
 * getters return the stored list instances themselves, not copies.
 */
package com.aldatia.base_app.features.study.domain.models;

import com.aldatia.base_app.features.study.domain.models.base_study_models.Study;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Registration {
    @SerializedName(value = "devices")
    private List<Device> devices;
    /**
     * Times are boxed Long and may be null; the _ms keys name them as milliseconds, which nothing
     * here checks.
     */
    @SerializedName(value = "end_time_ms")
    private Long endTimeMs;
    @SerializedName(value = "label")
    private String label;
    @SerializedName(value = "name")
    private String name;
    /**
     * Both researcher lists have no declared element type, so Gson fills them with its default
     * mappings of JSON values, such as maps, strings or numbers.
     */
    @SerializedName(value = "p2r_researchers")
    private List<? extends Object> p2rResearchers;
    @SerializedName(value = "p2rs_researchers")
    private List<? extends Object> p2rsResearchers;
    @SerializedName(value = "start_time_ms")
    private Long startTimeMs;
    /**
     * statusId is a plain Integer; nothing in this class gives its values a meaning.
     */
    @SerializedName(value = "status_id")
    private Integer statusId;
    @SerializedName(value = "study")
    private Study study;
    /**
     * studyId and study can disagree, since nothing here checks one against the other.
     */
    @SerializedName(value = "study_id")
    private Integer studyId;
    @SerializedName(value = "user_id")
    private Integer userId;

    public final List<Device> getDevices() {
        return devices;
    }

    public final Long getEndTimeMs() {
        return endTimeMs;
    }

    public final String getLabel() {
        return label;
    }

    public final String getName() {
        return name;
    }

    /**
     * The wildcard list is cast to List<Object> without a check; the cast only changes the static
     * type and returns the same list.
     */
    public final List<Object> getP2rResearchers() {
        return (List<Object>)p2rResearchers;
    }

    public final List<Object> getP2rsResearchers() {
        return (List<Object>)p2rsResearchers;
    }

    public final Long getStartTimeMs() {
        return startTimeMs;
    }

    public final Integer getStatusId() {
        return statusId;
    }

    public final Study getStudy() {
        return study;
    }

    public final Integer getStudyId() {
        return studyId;
    }

    public final Integer getUserId() {
        return userId;
    }

    public final void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public final void setEndTimeMs(Long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setP2rResearchers(List<? extends Object> p2rResearchers) {
        this.p2rResearchers = p2rResearchers;
    }

    public final void setP2rsResearchers(List<? extends Object> p2rsResearchers) {
        this.p2rsResearchers = p2rsResearchers;
    }

    public final void setStartTimeMs(Long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    public final void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public final void setStudy(Study study) {
        this.study = study;
    }

    public final void setStudyId(Integer studyId) {
        this.studyId = studyId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }
}

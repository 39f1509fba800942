/*
 * Holds one Vas question anchor as Gson reads it from the JSON keys index, text, text_translation,
 * type, url and url_translation. The plain fields carry the raw values. Each translation getter
 * hands its plain field's current value to the matching TranslationModel before returning it, so
 * every non-null translation comes back paired with the latest text or url.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models.questions.vas;

import com.aldatia.base_app.features.shared_models.TranslationModel;

import com.google.gson.annotations.SerializedName;

public final class VasAnchor {

    /**
     * Boxed Integer, so an anchor whose JSON has no index keeps null here and must be checked
     * before unboxing.
     */
    @SerializedName("index")
    private Integer index;
    @SerializedName("text")
    private String text;

    /**
     * Kept beside text. getTextTranslation sets text as its default, as getUrlTranslation does
     * with url, since the fields are still empty when the constructor runs.
     */
    @SerializedName("text_translation")
    private TranslationModel textTranslation;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;

    @SerializedName("url_translation")
    private TranslationModel urlTranslation;

    public VasAnchor() {
        if (this.textTranslation != null) {
            this.textTranslation.setDefault(this.text);
        }
        if (this.urlTranslation != null) {
            this.urlTranslation.setDefault(this.url);
        }
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * The default is set on every read rather than once, so a text changed through setText after
     * parsing reaches the model on the next call. With no textTranslation, null is returned and
     * text is not used.
     */
    public final TranslationModel getTextTranslation() {
        if (this.textTranslation != null) {
            this.textTranslation.setDefault(this.text);
        }
        return this.textTranslation;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Same pattern for url: the current url is passed on each call, and a missing urlTranslation
     * gives null.
     */
    public final TranslationModel getUrlTranslation() {
        if (this.urlTranslation != null) {
            this.urlTranslation.setDefault(this.url);
        }
        return this.urlTranslation;
    }

    public final void setIndex(Integer index) {
        this.index = index;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextTranslation(TranslationModel textTranslation) {
        this.textTranslation = textTranslation;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUrlTranslation(TranslationModel urlTranslation) {
        this.urlTranslation = urlTranslation;
    }

}

/*
 * Describes one entry of a Vas label map: an id, an integer lower bound, a text and a url, each
 * with an optional TranslationModel, read by Gson from snake_case JSON keys. The translation
 * getters pass the current text or url into their TranslationModel as its default before returning
 * it. As a result, a non-null model always comes back paired with the latest plain value.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models.questions.vas;

import com.aldatia.base_app.features.shared_models.TranslationModel;

import com.google.gson.annotations.SerializedName;

public final class VasMap {

    @SerializedName("id")
    private String id;
    /**
     * Boxed Integer read from lower_bound. It stays null when the key is absent, so compare it
     * only after a null check.
     */
    @SerializedName("lower_bound")
    private Integer lowerBound;
    @SerializedName("text")
    private String text;

    /**
     * Each setter changes only its own field. getTextTranslation sets text as its default, as
     * getUrlTranslation does with url, since the fields are still empty when the constructor runs.
     */
    @SerializedName("text_translation")
    private TranslationModel textTranslation;

    @SerializedName("url")
    private String url;

    @SerializedName("url_translation")
    private TranslationModel urlTranslation;

    public VasMap() {
        if (this.textTranslation != null) {
            this.textTranslation.setDefault(this.text);
        }
        if (this.urlTranslation != null) {
            this.urlTranslation.setDefault(this.url);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getLowerBound() {
        return this.lowerBound;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * The default is set on each call rather than once, so a setText after parsing shows up on the
     * next read. With no translation model, null comes back and text is not consulted.
     */
    public final TranslationModel getTextTranslation() {
        if (this.textTranslation != null) {
            this.textTranslation.setDefault(this.text);
        }
        return this.textTranslation;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Mirrors getTextTranslation, pairing url with url_translation.
     */
    public final TranslationModel getUrlTranslation() {
        if (this.urlTranslation != null) {
            this.urlTranslation.setDefault(this.url);
        }
        return this.urlTranslation;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLowerBound(Integer lowerBound) {
        this.lowerBound = lowerBound;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextTranslation(TranslationModel textTranslation) {
        this.textTranslation = textTranslation;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUrlTranslation(TranslationModel urlTranslation) {
        this.urlTranslation = urlTranslation;
    }

}

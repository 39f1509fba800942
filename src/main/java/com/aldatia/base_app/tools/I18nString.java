/*
 * Text with a base value and a JSON object of translations keyed by language tag. toString picks
 * the translation for the current user's language and falls back to the base. Instances come from
 * a {base, translations} object, which toJson writes back, or from a flat object holding the base
 * under a key and the translations under key + "_translation".
 */
package com.aldatia.base_app.tools;

import androidx.annotation.NonNull;

import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.ui.Language;

import org.json.JSONException;
import org.json.JSONObject;

public class I18nString {
    public String base;
    public JSONObject translations;

    public I18nString(String base, JSONObject translations) {
        this.base = base;
        this.translations = translations;
    }

    public I18nString() {
        this("", new JSONObject());
    }

    public static I18nString fromJson(JSONObject json) throws JSONException {
        return new I18nString(json.getString("base"), json.getJSONObject("translations"));
    }

    /**
     * Example: key "title" reads "title" and "title_translation". A missing translation object
     * gives empty translations, but a missing base throws JSONException.
     */
    public static I18nString fromJsonWithKey(String key, JSONObject object) throws JSONException {
        String base = object.getString(key);
        String translationKey = key + "_translation";
        JSONObject translation;
        if (object.has(translationKey)) {
            translation = object.getJSONObject(translationKey);
        } else {
            translation = new JSONObject();
        }
        return new I18nString(base, translation);
    }

    /**
     * Any failure, such as a missing key or a wrong type, gives an empty base with no
     * translations.
     */
    public static I18nString fromJsonOrDefault(String key, JSONObject object) {
        try {
            return fromJsonWithKey(key, object);
        } catch (Exception e) {
            return new I18nString();
        }
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("base", this.base);
        result.put("translations", this.translations);
        return result;
    }

    @Override
    @NonNull
    public final String toString() {
        Language language = UserManager.Companion.getInstance().getLanguage();
        // optString returns the base when the tag is absent.
        return this.translations.optString(language.resolveTag(), this.base);
    }
}

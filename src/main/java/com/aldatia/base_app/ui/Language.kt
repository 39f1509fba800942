package com.aldatia.base_app.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The languages the app can be shown in. [tag] is the value stored in the user info and sent as
 * the "language" field; [code] is the number the user update sends for it. DEFAULT follows the
 * device language and has an empty tag.
 */
enum class Language(
    val tag: String,
    val code: Int,
    val labelEn: String,
    val labelLocal: String,
) {
    DEFAULT("", 0, "Device language", "Device language"),
    ENGLISH("en", 1, "English", "English"),
    GERMAN("de", 2, "German", "Deutsch"),
    FRENCH("fr", 3, "French", "Français"),
    SPANISH("es", 4, "Spanish", "Español"),
    ARABIC("ar", 5, "Arabic", "العربية");

    /** The language part of the tag, e.g. "en" for "en-US"; the device's one for DEFAULT. */
    val lang: String
        get() = locale.language

    /** DEFAULT takes the device locale, not Locale.getDefault(), which the app overrides. */
    val locale: Locale
        get() = if (this == DEFAULT) Resources.getSystem().configuration.locales[0] else Locale.forLanguageTag(tag)

    /** The tag translations are looked up by: the device's language tag for DEFAULT. */
    fun resolveTag(): String = if (this == DEFAULT) locale.toLanguageTag() else tag

    companion object {
        @JvmField
        val languages: List<Language> = values().toList()

        /** Languages whose ordinals are formatted with ICU rather than the English suffixes. */
        @JvmField
        val extraLanguageCodes: Array<String> = arrayOf("de", "fr", "es", "ar")

        /** An unknown, empty or null tag gives DEFAULT, so a stored code always maps back. */
        @JvmStatic
        fun fromTag(tag: String?): Language =
            values().firstOrNull { it != DEFAULT && it.tag.equals(tag, ignoreCase = true) } ?: DEFAULT

        /**
         * Gives the signed-in user's language to getLocalisedContext2. The application sets it at
         * start to read UserManager (`Language.userLanguage = { UserManager.getInstance().language }`);
         * unset, screens follow the device language. A hook keeps this enum, and the user info
         * that holds one, free of UserManager and the app graph behind it.
         */
        @JvmStatic
        var userLanguage: () -> Language = { DEFAULT }

        /**
         * Wraps [base] in a context whose configuration carries the user's language, so resources
         * resolved from it are in that language.
         */
        @JvmStatic
        fun getLocalisedContext2(base: Context): Context {
            val locale = userLanguage().locale
            val config = Configuration(base.resources.configuration)
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            return base.createConfigurationContext(config)
        }
    }
}

package com.aldatia.base_app.activities.survey.question;

import com.aldatia.base_app.activities.survey.question.content.ImageContent;
import com.aldatia.base_app.tools.I18nString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An entry of a scale: the lower bound of a value range together with the text or image
 * shown for it.
 */
public final class ScaleMapEntry {

	public static final Companion Companion = new Companion();

	public int lowerBound;
	public I18nString text;
	public ImageContent image;

	public static final class Companion {
		private Companion() {}

		/**
		 * Parses a scale map entry from JSON.
		 *
		 * @param jMapEntry  The JSONObject to parse
		 * @param hasImage   Whether to read the URL field
		 *
		 * @return The resultant object
		 *
		 * @throws JSONException  When lower_bound is missing or not an integer
		 */
		public static ScaleMapEntry fromJson(JSONObject jMapEntry, boolean hasImage)
		throws JSONException {
			// Parses one entry. lower_bound is required. An image entry gets an empty text, and a
			// text entry gets a null image.
			ScaleMapEntry mapEntry = new ScaleMapEntry();
			mapEntry.lowerBound = jMapEntry.getInt("lower_bound");
			if (hasImage) {
				// The localized url is flattened to a single string with toString before it is
				// wrapped as an image.
				mapEntry.image = new ImageContent(I18nString.fromJsonOrDefault(
						"url", jMapEntry
				).toString());
				mapEntry.text = new I18nString();
			} else {
				mapEntry.image = null;
				mapEntry.text = I18nString.fromJsonOrDefault("text", jMapEntry);
			}

			return mapEntry;
		}
	}
}

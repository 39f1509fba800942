/*
 * Holds one anchor of a question as either a localized text label or an image, chosen by
 * contentType, and renders it as text: the label for TEXT, otherwise the image URL.
 */
package com.aldatia.base_app.activities.survey.question;

import com.aldatia.base_app.activities.survey.question.content.ImageContent;
import com.aldatia.base_app.tools.I18nString;

public final class Anchor {
    public static final Companion companion = new Companion(0);
    public ContentType contentType;
    public I18nString label;
    public ImageContent image;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    public enum ContentType {
        TEXT,
        IMAGE
    }

    public Anchor(ContentType contentType, I18nString label, ImageContent image) {
        this.contentType = contentType;
        this.label = label;
        this.image = image;
    }

    @Override
    public final String toString() {
        // Any type other than TEXT takes the image branch, and a missing image or URL yields an
        // empty string rather than null.
        if (this.contentType == ContentType.TEXT) {
            return this.label.toString();
        }
        ImageContent imageContent = this.image;
        String imageUrl = imageContent == null ? null : imageContent.imageUrl;
        return imageUrl == null ? "" : imageUrl;
    }
}

/*
 * Takes an image url from a plain url or from the first src="..." attribute and keeps it as
 * sourceUrl, then derives imageUrl by dropping the first "thumb/" segment; without that segment
 * both urls are the same.
 */
package com.aldatia.base_app.activities.survey.question.content;

public class ImageContent implements IQuestionContent {
    public String sourceUrl;
    public String imageUrl;

    public ImageContent(String src) {
        // locate the url within the string - everything between src=" and "
        if (!src.toLowerCase().startsWith("http")) {
            int begin = src.indexOf("src=\"");
            int end = src.indexOf("\"", begin + 5);

            if (begin != -1 && end != -1)
                src = src.substring(begin + 5, end);
            else
                src = "";
        }

        sourceUrl = src;

        // compute the full image url
        imageUrl = null;
        int pos = sourceUrl.indexOf("thumb/");
        if (pos != -1) {
            // Skips the 6 characters of "thumb/", so h/img/thumb/a.png becomes h/img/a.png.
            imageUrl = sourceUrl.substring(0, pos) + sourceUrl.substring(pos + 6);
        }

        if (imageUrl == null)
            imageUrl = sourceUrl;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final String toString() {
        return "ImageContent:" + imageUrl;
    }
}

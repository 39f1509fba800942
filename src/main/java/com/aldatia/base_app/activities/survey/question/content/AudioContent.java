/*
 * Turns an audio question's content string into a source url and an id taken from that url's file
 * name. The constructor calls Companion.extractSrc, which returns a string starting with "http"
 * (in any case) unchanged and otherwise takes the value of its first src="..." attribute. The
 * constructor then cuts the id out of the url. Any failure is logged and leaves the defaults in
 * place.
 */
package com.aldatia.base_app.activities.survey.question.content;

import com.aldatia.audit.Audit;

import java.util.Locale;

public final class AudioContent implements IQuestionContent {

    public String src;
    public String uniqueId;

    public static final Companion companion = new Companion(0);

    static
    public
    final
    class Companion
    {

        private
        Companion() {
        }

        public Companion(int marker) {
            this();
        }

        // a plain url is used as it is; otherwise the url is taken from the src="..." attribute
        public static final String extractSrc(Companion companion, String content) {
            Locale locale = Locale.getDefault();

            if (content.toLowerCase(locale).startsWith("http")) {
                return content;
            }
            int sourceIndex = content.indexOf("src=\"", 0);
            int startIndex = sourceIndex + 5;
            // Searching from startIndex skips the opening quote, so the closing one is found: for
            // <audio src="a/clip.mp3"> the result is a/clip.mp3.
            int endIndex = content.indexOf("\"", startIndex);
            // Both checks are needed, because without src=" startIndex is 4 and a stray quote
            // could still be found.
            return (sourceIndex != -1 && endIndex != -1) ? content.substring(startIndex, endIndex) : "";
        }
    }

    public AudioContent(String content) {
        src = "";
        uniqueId = "invalid_id";
        try {
            src = Companion.extractSrc(companion, content);
            // the unique id is the file name between the last '/' and the last '.'
            int startIndex = src.lastIndexOf("/") + 1;
            int endIndex = src.lastIndexOf(".");
            // For a/clip.mp3 this gives clip; with no '.', or with a '.' only before the last '/',
            // substring throws and uniqueId stays invalid_id.
            uniqueId = src.substring(startIndex, endIndex);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error initializing AudioContent. Error: ");
            sb.append(e.getLocalizedMessage());
            Audit.aldatiaLog.error(sb.toString());
        }
    }

    @Override
    public final int getType() {
        return 3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AudioContent: ");
        sb.append(src);
        sb.append(" , uniqueId: ");
        sb.append(uniqueId);
        return sb.toString();
    }
}

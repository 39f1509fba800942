package im.vector.app.features.home.room.detail.composer.rainbow;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a plain text into HTML whose characters run through the color wheel, for the composer's
 * rainbow command. Spaces keep their place in the wheel but get no font tag.
 */
public final class RainbowGenerator {

    public final String generate(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        List<String> chars = splitCodePoints(text);
        int size = chars.size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            String c = chars.get(i);
            if (c.equals(" ")) {
                sb.append(c);
                continue;
            }
            float hue = size == 0 ? 0f : 360f * i / size;
            sb.append("<font color=\"").append(toHex(hue)).append("\">").append(escape(c)).append("</font>");
        }
        return sb.toString();
    }

    /**
     * Same as generate, with the line breaks of the text kept as HTML breaks.
     */
    public final String generateEmote(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return generate(text).replace("\n", "<br>");
    }

    private static List<String> splitCodePoints(String text) {
        List<String> result = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            int len = Character.charCount(cp);
            result.add(text.substring(i, i + len));
            i += len;
        }
        return result;
    }

    private static String escape(String c) {
        switch (c) {
            case "<":
                return "&lt;";
            case ">":
                return "&gt;";
            case "&":
                return "&amp;";
            case "\"":
                return "&quot;";
            default:
                return c;
        }
    }

    /**
     * Full saturation and value: the hue alone picks the color.
     */
    private static String toHex(float hue) {
        float h = (hue % 360f) / 60f;
        int sector = (int) h;
        float f = h - sector;
        float q = 1f - f;
        float r, g, b;
        switch (sector) {
            case 0: r = 1f; g = f; b = 0f; break;
            case 1: r = q; g = 1f; b = 0f; break;
            case 2: r = 0f; g = 1f; b = f; break;
            case 3: r = 0f; g = q; b = 1f; break;
            case 4: r = f; g = 0f; b = 1f; break;
            default: r = 1f; g = 0f; b = q; break;
        }
        return String.format("#%02X%02X%02X", Math.round(r * 255), Math.round(g * 255), Math.round(b * 255));
    }
}

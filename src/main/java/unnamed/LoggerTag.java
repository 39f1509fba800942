package unnamed;

/**
 * A named log tag. A tag made under a parent tag carries the parent's value as its prefix, so the call
 * screens, the call service and the audio detector all log under the shared call tag.
 */
public final class LoggerTag {
    /**
     * The name of this tag
     */
    public final String name;

    /**
     * The tag this one is made under, or null for a top-level tag
     */
    public final LoggerTag parentTag;

    /**
     * The full tag text: the parent's value, then this tag's name
     */
    public final String value;

    public LoggerTag(String name, LoggerTag parentTag) {
        this.name = name;
        this.parentTag = parentTag;
        this.value = parentTag == null ? name : parentTag.value + "/" + name;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * The shared top-level tags.
     */
    public static final class Companion {
        /**
         * The parent tag of every call (VoIP) logger
         */
        public static final LoggerTag parentTag = new LoggerTag("VOIP", null);

        private Companion() {
        }
    }
}

/*
 * Reads and writes EmojiItem objects with Moshi, using the short JSON keys "a", "b" and "j" for
 * name, unicode and keywords, plus "cache". fromJson collects each field while scanning the
 * object, then builds the item through the plain constructor when keywords were present or through
 * a reflective defaults constructor when they were not. cache is assigned after construction and
 * only if its key appeared. toJson always writes all four keys in a fixed order.
 */
package im.vector.app.features.reactions.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmojiItemJsonAdapter(moshi: Moshi) : JsonAdapter<EmojiItem>() {

    /**
     * selectName returns the index of the matching key here (0 name, 1 unicode, 2 keywords, 3
     * cache) or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("a", "b", "j", "cache")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "keywords"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cache")

    @Volatile
    private var constructorRef: Constructor<EmojiItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmojiItem)"

    override fun fromJson(reader: JsonReader): EmojiItem {
        // Bit mask of defaulted constructor parameters that were not read.
        var mask0 = -1
        var name: String? = null
        var unicode: String? = null
        var keywords: List<String>? = null
        var cache: String? = null
        // Needed because an explicit JSON null and a missing "cache" key both leave cache null,
        // and only the first should overwrite the item's value.
        var cache_isSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "a", reader)
                    }
                }
                1 -> {
                    unicode = stringAdapter.fromJson(reader)
                    if (unicode == null) {
                        throw Util.unexpectedNull("unicode", "b", reader)
                    }
                }
                2 -> {
                    keywords = listOfStringAdapter.fromJson(reader)
                    if (keywords == null) {
                        throw Util.unexpectedNull("keywords", "j", reader)
                    }
                    // Clears bit 2 (value 4), the keywords parameter's position: -1 and 0xfffffffb
                    // gives 0xfffffffb, so mask0 equals that value exactly when keywords were
                    // read.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cache = nullableStringAdapter.fromJson(reader)
                    cache_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Duplicate keys simply overwrite earlier values; missing name or unicode fails here with
        // a missing-property error rather than a null one.
        var result = if (mask0 == 0xfffffffb.toInt()) {
            if (name != null) {
                if (unicode != null) {
                    EmojiItem(name, unicode, keywords as List<String>)
                } else {
                    throw Util.missingProperty("unicode", "b", reader)
                }
            } else {
                throw Util.missingProperty("name", "a", reader)
            }
        } else {
            // Keywords were absent, so use the synthetic constructor that applies the default value.
            val localConstructor: Constructor<EmojiItem> = this.constructorRef
                    ?: EmojiItem::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Each bit still set in mask0 makes the constructor use that parameter's default, so
            // keywords, passed as null here, gets its default; the final null fills the marker
            // slot.
            localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "a", reader),
                    unicode ?: throw Util.missingProperty("unicode", "b", reader),
                    keywords,
                    mask0,
                    null
            )
        }
        if (cache_isSet) result.cache = cache
        return result
    }

    override fun toJson(writer: JsonWriter, value: EmojiItem?) {
        if (value == null) {
            // Null items must be handled by a nullSafe wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("a")
        stringAdapter.toJson(writer, value.name)
        writer.name("b")
        stringAdapter.toJson(writer, value.unicode)
        writer.name("j")
        listOfStringAdapter.toJson(writer, value.keywords)
        writer.name("cache")
        nullableStringAdapter.toJson(writer, value.cache)
        writer.endObject()
    }
}

/*
 * Gson-style deserializer contract that turns a JsonElement into a TranslationModel and may throw
 * JsonParseException.
 */
package unnamed;

import com.aldatia.base_app.features.shared_models.TranslationModel;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface TranslationDeserializer<T> {

    TranslationModel deserialize(final com.google.gson.JsonElement element, final Type type, final com.google.gson.JsonDeserializationContext context) throws JsonParseException;

}

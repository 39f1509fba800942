package unnamed;

import com.aldatia.base_app.features.shared_models.TranslationModel;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface TranslationDeserializer<T> {

    /**
     * Throws JsonParseException when the element cannot become a TranslationModel.
     */
    TranslationModel deserialize(final JsonNode element, final Type type, final TreeAdapter.Context context) throws JsonParseException;

}

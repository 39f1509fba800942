/*
 * Builds a mutable from/to integer pair from a JSONObject; getInt throws JSONException when a key
 * is missing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class Span {
    public int from;
    public int to;

    public Span(JSONObject jSONObject) throws JSONException {
        this.from = jSONObject.getInt("from");
        this.to = jSONObject.getInt("to");
    }
}

/*
 * Handles the HTTP reply carrying autocomplete options for a survey's free-text questions: on
 * success it parses the JSON body and adds each question's option list to the matching
 * FreeFormTextQuestion in the supplied SparseArray, keyed by question id; on failure it only logs.
 * The survey is used only in log text.
 */
package unnamed;

import android.util.SparseArray;

import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.question.FreeFormTextQuestion;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AutocompleteResponseHandler extends AsyncHttpResponseHandler {
    public final AldatiaSurvey survey;
    public final SparseArray<FreeFormTextQuestion> questions;

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The error message part is empty when no Throwable is supplied.
        AldatiaSurvey.getLogger().error(this.survey + ": Failed downloading autocomplete options. Status code: " + statusCode + " Report: " + (error != null ? error.getMessage() : ""));
    }

    public void onSuccess(int statusCode, Header[] allHeaders, byte[] response) {
        try {
            String responseString = new String(response, "UTF-8");
            JSONObject optionsReply = (new JSONObject(responseString)).getJSONObject("autocomplete_options");
            Iterator questionsKeyIterator = optionsReply.keys();

            while (questionsKeyIterator.hasNext()) {
                String key = (String) questionsKeyIterator.next();
                // Keys are question ids as decimal text; a non-numeric key throws
                // NumberFormatException, which the catch below does not cover.
                int questionID = Integer.parseInt(key);
                FreeFormTextQuestion question = this.questions.get(questionID);
                // Ids with no registered question are skipped, e.g. options for id 7 when only ids
                // 3 and 5 are in questions.
                if (question != null) {
                    JSONArray jsonAutocompleteOptions = optionsReply.getJSONArray(key);
                    ArrayList<String> autocompleteOptions = new ArrayList<>();

                    for(int j = 0; j < jsonAutocompleteOptions.length(); ++j) {
                        autocompleteOptions.add(jsonAutocompleteOptions.getString(j));
                    }

                    question.addAutocompleteOptions(autocompleteOptions);
                }
            }

        } catch (UnsupportedEncodingException | JSONException exc) {
            // A JSON or encoding error stops the loop but leaves options already added to earlier
            // questions in place.
            exc.printStackTrace();
        }
    }

    public AutocompleteResponseHandler(AldatiaSurvey survey, SparseArray<FreeFormTextQuestion> questions) {
        super();
        this.survey = survey;
        this.questions = questions;
    }
}

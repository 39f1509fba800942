/*
 * Shows one stored survey response session as read-only rows and lets the user reopen it for
 * editing. onCreate reads the session id, timestamp and survey id from the intent extras and loads
 * the session's responses JSON from the historical events provider. It parses that JSON into
 * QuestionResponse2 and Answer2 objects, flattens loop blocks into questionResponses with
 * expandLoops, and then builds one row per entry with renderResponses. Image answers show a
 * thumbnail that opens a full-screen overlay driven by expandImage, hideExpandedImage and
 * imageLoadListener. onStudyLoaded and onCreateOptionsMenu both use survey and
 * initialSurveyHierarchy to decide whether the edit action shows, and onOptionsItemSelected starts
 * the edit session.
 */
package com.aldatia.base_app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.session.StudyActivitySession;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.question.LengthQuestion;
import com.aldatia.base_app.activities.survey.question.MassQuestion;
import com.aldatia.base_app.activities.survey.question.QuestionType;
import com.aldatia.base_app.tools.DateTimeUtils;
import com.aldatia.base_app.tools.GlideProvider;
import com.aldatia.base_app.tools.GlideRequestListener;
import com.aldatia.base_app.ui.base_activities.StudyInfoBaseActivity;
import com.aldatia.base_app.ui.utility.ColorUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CoroutineUtils;
import com.aldatia.shared.cache.provider.EventsContract;
import unnamed.DeviceUtils;

public class ViewResponseActivity extends StudyInfoBaseActivity {
    /**
     * Sentinel for a missing survey id extra; onCreate treats a survey id equal to it as absent
     * and closes, so a survey whose id is 0 can never be shown.
     */
    public static final int DEFAULT_VALUE = 0;

    public String sessionId;
    public long timestamp;

    /**
     * Flattened, display-ordered list filled by expandLoops and read by renderResponses; each loop
     * block appears here once per iteration.
     */
    public ArrayList<QuestionResponse2> questionResponses;

    /**
     * Set by onStudyLoaded by matching surveyId; it stays null until then, which keeps the edit
     * action hidden.
     */
    public AldatiaSurvey survey;
    public int surveyId = -1;
    /**
     * Raw column value from the stored session; the edit action needs it to be non-null, non-empty
     * and not the literal empty JSON array.
     */
    public String initialSurveyHierarchy;

    /**
     * Set when the overlay opens and cleared only at the end of the fade-out animation, so it
     * stays true while the overlay is still fading.
     */
    public boolean imageExpanded = false;

    @SuppressWarnings("NullableProblems")
    public RelativeLayout expandedImageContainer;
    @SuppressWarnings("NullableProblems")
    public ImageView expandedImage;
    @SuppressWarnings("NullableProblems")
    public ProgressBar imageProgressBar;

    public MenuItem editMenuItem;

    /**
     * Built in the instance initializer below so its callbacks can reach this activity's views;
     * they run only after onCreate has assigned those views.
     */
    public final GlideRequestListener imageLoadListener;

    {
        GlideRequestListener listener = new GlideRequestListener();
        listener.result = new GlideRequestListener.GlideResult() {
            @Override
            public void onImageReady() {
                // expandImage hides the image view and shows the spinner; this reverses that once
                // the full image is ready.
                expandedImage.setVisibility(View.VISIBLE);
                imageProgressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean logLoadFailure(@Nullable GlideException exception) {
                expandedImage.setVisibility(View.VISIBLE);
                imageProgressBar.setVisibility(View.GONE);
                Toast.makeText(expandedImage.getContext(), R.string.generic_error_msg, Toast.LENGTH_LONG).show();
                // Passing false skips clearing the Glide request but still fades the overlay out
                // and leaves full-screen mode.
                hideExpandedImage(false);
                return false;
            }
        };
        imageLoadListener = listener;
    }

    /**
     * System short animation time, cached in onCreate for the expand fade-in; hideExpandedImage
     * reads the same resource again itself.
     */
    public int shortAnimDuration;

    /**
     * One question row of the stored response. For looping questions, loopIteration holds the JSON
     * loop_count (the number of passes), and looping is true only when it is above zero; each
     * Answer2 then tags which pass it belongs to.
     */
    @SuppressWarnings("SameParameterValue")
    public static final class QuestionResponse2 {
        public String content;
        public int loopIteration;
        public boolean looping;
        public int orderId;
        public int bgColor;
        public int questionId;
        public QuestionType type;
        public ArrayList<Answer2> answers;

        public QuestionResponse2(JSONObject data) {
            loopIteration = 0;
            looping = false;
            if (data.has("loop_count")) {
                loopIteration = data.optInt("loop_count", 0);
                looping = loopIteration > 0;
            }
            content = data.optString("q_content");
            orderId = data.optInt("order_id", 0);

            try {
                // A missing or malformed bg_color makes parseColor throw, so the row gets a random
                // colour instead of failing the whole parse.
                bgColor = Color.parseColor(data.optString("bg_color", ""));
            } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                bgColor = ColorUtils.getInstance().randomColor();
            }

            questionId = data.optInt("q_id", 0);
            type = QuestionType.fromString(data.optString("q_type", ""));
            answers = new ArrayList<>();

            // Entries of resp that are not JSON objects are skipped; a missing resp leaves answers
            // empty.
            JSONArray answerArray = data.optJSONArray("resp");
            if (answerArray != null) {
                for (int answerIndex = 0; answerIndex < answerArray.length(); answerIndex++) {
                    JSONObject answer = answerArray.optJSONObject(answerIndex);
                    if (answer != null) {
                        answers.add(new Answer2(answer));
                    }
                }
            }
        }

        /**
         * Used by expandLoops to copy a looping question with its own answer list.
         */
        public QuestionResponse2(int loopIteration, boolean looping, String content, int bgColor, int orderId,
                          int questionId, QuestionType type, ArrayList<Answer2> answers) {
            this.content = content;
            this.loopIteration = loopIteration;
            this.looping = looping;
            this.orderId = orderId;
            this.questionId = questionId;
            this.type = type;
            this.answers = answers;
            this.bgColor = bgColor;
        }
    }

    /**
     * One stored answer. Missing string keys become empty strings and a missing iteration becomes
     * pass 0, so answers without iteration data all land in the first loop pass.
     */
    public static final class Answer2 {
        public String questionContent;
        public String answerContent;
        public String answerUrl;
        public int iteration;
        public String prefUnit;

        public Answer2(JSONObject data) {
            questionContent = data.optString("q_content", "");
            answerContent = data.optString("answer_content", "");
            answerUrl = data.optString("answer_url", "");
            iteration = data.optInt("iteration", 0);
            prefUnit = data.optString("pref_unit", "");
        }

        /**
         * Parameter order differs from field order: the URL comes before the content, and the unit
         * comes before the iteration.
         */
        public Answer2(String questionContent, String answerUrl, String answerContent, String unit, int iteration) {
            this.questionContent = questionContent;
            this.answerUrl = answerUrl;
            this.answerContent = answerContent;
            this.iteration = iteration;
            this.prefUnit = unit;
        }
    }

    @Override
    public void setupViews() {
        // Do nothing
    }

    @Override
    public void onStudyLoaded() {
        // Reset first so that an id with no match leaves survey null; if several surveys share the
        // id, the last match wins.
        survey = null;
        ArrayList<AldatiaSurvey> surveys = super.study.getSurveys();
        for (int surveyIndex = 0; surveyIndex < surveys.size(); surveyIndex++) {
            AldatiaSurvey survey = surveys.get(surveyIndex);
            if (survey.getId() == surveyId) {
                this.survey = survey;
                if (editMenuItem != null) {
                    // Same rule as in onCreateOptionsMenu; whichever of the two runs later decides
                    // the final visibility.
                    editMenuItem.setVisible(survey.allowEdit && initialSurveyHierarchy != null && !initialSurveyHierarchy.isEmpty() && !initialSurveyHierarchy.equals("[]"));
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // A missing extras bundle throws here and is caught below, which closes the screen
            // just as a missing session id does.
            Bundle extras = getIntent().getExtras();
            sessionId = extras.getString("view_resp_activity_session_id");
            timestamp = extras.getLong("view_resp_activity_timestamp");

            surveyId = extras.getInt("view_resp_activity_sid", DEFAULT_VALUE);
            Audit.aldatiaLog.error("Received request for viewing " + surveyId + " - " + sessionId);
            if (TextUtils.isEmpty(sessionId) || surveyId == DEFAULT_VALUE) {
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        questionResponses = new ArrayList<>();
        expandedImageContainer = findViewById(R.id.expandedImgContainer);
        expandedImageContainer.setOnClickListener(containerClickListener);
        expandedImage = findViewById(R.id.expandedImg);
        expandedImage.setOnClickListener(imageClickListener);
        imageProgressBar = findViewById(R.id.imgLoadingProgressbar);

        shortAnimDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        LinearLayout responsesContainer = findViewById(R.id.responsesContainer);
        // Looks up the session row by its uuid; only the first matching row is read.
        Cursor cursor = getContentResolver().query(EventsContract.HISTORICAL_EVENT_URI, EventsContract.HISTORICAL_PROJECTION, "uuid=?", new String[]{sessionId}, null);
        if (cursor != null && cursor.moveToFirst()) {
            try {
                ArrayList<QuestionResponse2> resp = new ArrayList<>();
                String respArrayJson = cursor.getString(cursor.getColumnIndexOrThrow("responses"));
                initialSurveyHierarchy = cursor.getString(cursor.getColumnIndexOrThrow("initial_survey_hierarchy"));
                Audit.aldatiaLog.error("Converting " + respArrayJson + " to JSONArray");
                // The responses column is a JSON array with one object per question; any parse
                // error jumps to the catch, which closes the screen.
                JSONArray responses = new JSONArray(respArrayJson);
                for (int i = 0; i < responses.length(); i++)
                    resp.add(new QuestionResponse2(responses.getJSONObject(i)));

                // Order matters: expandLoops fills questionResponses, which renderResponses then
                // walks.
                expandLoops(resp);
                renderResponses(responsesContainer);
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
            responsesContainer.setVisibility(View.VISIBLE);
            findViewById(R.id.respLoadingProgressBar).setVisibility(View.GONE);
            cursor.close();
        } else {
            Audit.aldatiaLog.error("No record found. Finish");
            Toast.makeText(this, R.string.activity_view_response_resp_not_found, Toast.LENGTH_LONG).show();
            if (cursor != null) cursor.close();
            finish();
            return;
        }

        // The title shows the session timestamp; a missing timestamp extra reads as 0.
        toolbar.setTitle(DateTimeUtils.displayFormat.format(new Date(timestamp)));
    }

    /**
     * Taps on the surrounding area close the overlay only while it is open, whereas taps on the
     * image close it unconditionally.
     */
    public final View.OnClickListener containerClickListener = clickedView -> {
        if (imageExpanded) {
            hideExpandedImage(true);
        }
    };
    public final View.OnClickListener imageClickListener = v -> hideExpandedImage(true);

    /**
     * Inflates one text cell per entry of questionResponses and fills it by question type; types
     * the switch does not handle keep the layout's default answer text. A row that throws while
     * being filled, such as one with a non-numeric mass or an empty answer list, is skipped. Index
     * still advances for that row, so the stripes follow list position rather than visible rows.
     */
    @SuppressLint("InflateParams")
    public void renderResponses(LinearLayout responsesContainer) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        DateFormat inFormat = null;
        DateFormat outFormat = null;
        int index = 0;
        for (QuestionResponse2 response : questionResponses) {
            View renderedView = null;
            try {
                renderedView = layoutInflater.inflate(R.layout.survey_resp_hist_view_cell_text, null);
                ((TextView) renderedView.findViewById(R.id.questionContent)).setText(Html.fromHtml(response.content));
                renderedView.findViewById(R.id.imgResponse).setVisibility(View.GONE);
                // A null type throws here and drops the row through the outer catch.
                switch (response.type) {
                    case FREE_FORM_TEXT:
                    case NUMBER:
                    case VISUAL_ANALOGUE_SCALE:
                    case BARCODE:
                    case SINGLE_CHOICE:
                    case MULTIPLE_CHOICE: {
                        // Render answer content
                        boolean first = true;
                        // Joins all answers with commas, so answers A and B display as A, B.
                        StringBuilder sb = new StringBuilder();
                        for (Answer2 answer : response.answers) {
                            if (!first) sb.append(", ");
                            sb.append(answer.answerContent);
                            first = false;
                        }
                        ((TextView) renderedView.findViewById(R.id.response)).setText(sb.toString());
                    }
                    break;
                    case IMAGE: {
                        renderedView.findViewById(R.id.response).setVisibility(View.GONE);
                        ImageView imageView = renderedView.findViewById(R.id.imgResponse);
                        imageView.setVisibility(View.VISIBLE);
                        // Only the first answer is used. The thumbnail URL replaces every
                        // occurrence of image with image/thumb, so a path ending in /image/7
                        // becomes /image/thumb/7, while a tap opens the full-size URL.
                        final String imageUrl = CoroutineUtils.resolveUrl(response.answers.get(0).answerUrl);
                        String thumbnailUrl = imageUrl.replace("image", "image/thumb");
                        GlideProvider.Companion.getInstance().loadImage(thumbnailUrl).into(imageView);
                        imageView.setOnClickListener(view -> expandImage(imageUrl));
                    }
                    break;
                    case MASS: {
                        // The stored value is a plain number; the answer's preferred unit decides
                        // how formatMass displays it.
                        MassQuestion.Unit prefUnit = MassQuestion.Unit.fromString(response.answers.get(0).prefUnit);
                        double massVal = Double.parseDouble(response.answers.get(0).answerContent);
                        String formattedAnswer = MassQuestion.formatMass(massVal, prefUnit);
                        ((TextView) renderedView.findViewById(R.id.response)).setText(formattedAnswer);
                    }
                    break;
                    case LENGTH: {
                        LengthQuestion.Unit prefUnit = LengthQuestion.Unit.fromString(response.answers.get(0).prefUnit);
                        double lengthVal = Double.parseDouble(response.answers.get(0).answerContent);
                        String formattedAnswer = LengthQuestion.formatLength(lengthVal, prefUnit);
                        ((TextView) renderedView.findViewById(R.id.response)).setText(formattedAnswer);
                    }
                    break;
                    case CALENDAR: {
                        String answer = response.answers.get(0).answerContent;
                        String formatted;
                        try {
                            // Both formats are cleared on each calendar row, so a value of another
                            // length cannot reuse the previous row's formats and instead shows as
                            // typed.
                            inFormat = null;
                            outFormat = null;
                            // Length 10 is read as "yyyy-MM-dd" and length 16 as "yyyy-MM-dd
                            // HH:mm". Any other length, or a parse failure, shows the raw answer.
                            if (answer.length() == 10) {
                                inFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                outFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                            } else if (answer.length() == 16) {
                                inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                                outFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.US);
                            }

                            if (outFormat != null) {
                                formatted = outFormat.format(new Date(inFormat.parse(answer).getTime()));
                            } else {
                                formatted = answer;
                            }
                        } catch (Exception e) {
                            formatted = answer;
                        }
                        ((TextView) renderedView.findViewById(R.id.response)).setText(formatted);
                    }
                    break;
                }
                responsesContainer.addView(renderedView);
                // The background is set after adding, so rows alternate white and primary_2 by
                // their position in questionResponses.
                renderedView.setBackgroundColor(index % 2 == 0 ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.primary_2));
            } catch (Exception e) {
                e.printStackTrace();
            }
            index++;
        }
    }

    /**
     * Shows the overlay at zero alpha with a spinner, fades it in and starts the full-size load;
     * imageLoadListener later swaps the spinner for the image, or closes the overlay on failure.
     */
    private void expandImage(String imageUrl) {
        expandedImage.setVisibility(View.GONE);
        imageProgressBar.setVisibility(View.VISIBLE);
        expandedImageContainer.setAlpha(0f);
        expandedImageContainer.setVisibility(View.VISIBLE);
        expandedImageContainer.animate().alpha(1f).setDuration(shortAnimDuration).setListener(null);
        imageExpanded = true;
        GlideProvider.Companion.getInstance().loadImage(imageUrl).listener(imageLoadListener).into(expandedImage);

        setFullScreen(true);
    }

    /**
     * The animate flag only decides whether the pending Glide load on the overlay is cleared. The
     * fade-out runs in both cases, and visibility, full-screen mode and imageExpanded are restored
     * only when it ends.
     */
    public void hideExpandedImage(boolean animate) {
        if (animate) {
            GlideProvider provider = GlideProvider.Companion.getInstance();
            provider.glide.clear(expandedImage);
        }
        expandedImageContainer.animate().alpha(0f).setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                expandedImageContainer.setVisibility(View.GONE);
                setFullScreen(false);
                imageExpanded = false;
            }
        });
    }

    /**
     * Copies responses into questionResponses, replacing each run of consecutive looping questions
     * with one copy of the run per loop pass. The pass count is the largest loopIteration in the
     * run. For every pass, each question is cloned with only the answers whose iteration equals
     * the pass and takes its text from the first such answer; it is dropped if none match.
     * Example: A, B(2), C(2), D gives A, B pass 0, C pass 0, B pass 1, C pass 1, D.
     */
    public void expandLoops(ArrayList<QuestionResponse2> responses) {
        for (int index = 0; index < responses.size(); ) {
            QuestionResponse2 response = responses.get(index);
            if (response.looping) {
                int totalIterations = -1;
                for (int i = index; i < responses.size() && responses.get(i).looping; i++) {
                    if (responses.get(i).loopIteration > totalIterations)
                        totalIterations = responses.get(i).loopIteration;
                }
                int blockSize = 0;
                for (int iteration = 0; iteration < totalIterations; iteration++) {
                    for (int i = index; i < responses.size() && responses.get(i).looping; i++) {
                        blockSize++;
                        QuestionResponse2 resp = responses.get(i);
                        ArrayList<Answer2> answers = new ArrayList<>();
                        for (Answer2 answer : resp.answers) {
                            Answer2 clone = new Answer2(answer.questionContent, answer.answerUrl, answer.answerContent, answer.prefUnit, answer.iteration);
                            answers.add(clone);
                        }
                        // Answers are copied first, so filtering the clone never changes the
                        // parsed originals that later passes read.
                        QuestionResponse2 clone = new QuestionResponse2(resp.loopIteration, resp.looping, resp.content, resp.bgColor, resp.orderId, resp.questionId, resp.type, answers);
                        Iterator<Answer2> it = answers.iterator();
                        while (it.hasNext()) {
                            Answer2 answer = it.next();
                            if (answer.iteration != iteration)
                                it.remove();
                        }
                        if (clone.answers.size() > 0) {
                            clone.content = clone.answers.get(0).questionContent;
                            questionResponses.add(clone);
                        }
                    }
                }
                // blockSize counts the run once per pass, so dividing by the pass count gives the
                // run length; with B and C over two passes, 4 / 2 = 2 moves the index on to D.
                index += blockSize / totalIterations;
            } else {
                questionResponses.add(response);
                index++;
            }
        }
    }

    /**
     * Sets or clears the full-screen bit in the window attributes; setAttributes applies the
     * change.
     */
    public void setFullScreen(boolean fullscreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setAttributes(attrs);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.response_view_menu, menu);
        // The edit action is taken to be the first item of response_view_menu.
        editMenuItem = menu.getItem(0);
        // survey may still be null here, which hides the action until onStudyLoaded shows it.
        editMenuItem.setVisible(survey != null && survey.allowEdit && initialSurveyHierarchy != null && !initialSurveyHierarchy.isEmpty() && !initialSurveyHierarchy.equals("[]"));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            finish();
            return true;
        } else if (id == R.id.action_view) {
            // Editing needs a network connection, which is checked before any session is resumed.
            if (!DeviceUtils.isConnected()) {
                Toast.makeText(this, R.string.error_no_internet, Toast.LENGTH_LONG).show();
            } else {
                // Stays 0 if resumeEditSession throws, which falls through to the unknown-error
                // message.
                int status = 0;
                try {
                    status = survey.resumeEditSession(timestamp, sessionId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 1002: a session is already in progress, 1000: edit can start
                if (status == 1002) {
                    Toast.makeText(this, R.string.activity_edit_survey_session_in_progress, Toast.LENGTH_LONG).show();
                } else if (status != 1000) {
                    Toast.makeText(this, R.string.activity_edit_survey_unknown_error, Toast.LENGTH_LONG).show();
                } else {
                    // On success, the resumed session is read from the survey's instant session
                    // manager and its ids are passed to StudyActivity; this screen then closes.
                    StudyActivitySession result = survey.getInstantSessionManager().session;
                    startActivity(StudyActivity.getIntentForStartActivity(this, survey.getId(), survey.getType(), result.triggeringLogicId, result.sessionId));
                    finish();
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

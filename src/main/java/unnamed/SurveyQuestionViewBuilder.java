/*
 * Builds the screen for the survey's current question inside a given LinearLayout, then finds that
 * screen again to feed it the results of outside events: a captured or picked image, a recorded
 * video, an audio reload or a permission result. The constructor stores its dependencies, works
 * out studyId and renders at once. renderQuestion empties the container and asks the survey for
 * its current question. For each known type it inflates a group through createQuestionGroup,
 * appends an answer widget for that type and wires its listeners. The event helpers rely on this
 * shape: they walk the container's direct children, pick a group by the question model in its tag,
 * and look one level down for the specific answer view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.FragmentCallbacks;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.Anchor;
import com.aldatia.base_app.activities.survey.question.AudioQuestion;
import com.aldatia.base_app.activities.survey.question.AudioTextQuestion;
import com.aldatia.base_app.activities.survey.question.BarcodeQuestion;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.CalendarQuestion;
import com.aldatia.base_app.activities.survey.question.ChoiceBasedQuestion;
import com.aldatia.base_app.activities.survey.question.FreeFormTextQuestion;
import com.aldatia.base_app.activities.survey.question.ImageQuestion;
import com.aldatia.base_app.activities.survey.question.InformationQuestion;
import com.aldatia.base_app.activities.survey.question.LengthQuestion;
import com.aldatia.base_app.activities.survey.question.MassQuestion;
import com.aldatia.base_app.activities.survey.question.MultipleChoiceQuestion;
import com.aldatia.base_app.activities.survey.question.NumberQuestion;
import com.aldatia.base_app.activities.survey.question.QuestionType;
import com.aldatia.base_app.activities.survey.question.SingleChoiceQuestion;
import com.aldatia.base_app.activities.survey.question.VasQuestion;
import com.aldatia.base_app.activities.survey.question.VideoQuestion;
import com.aldatia.base_app.ui.custom.QuestionContentViewer;
import com.aldatia.base_app.ui.question.AudioQuestionView;
import com.aldatia.base_app.ui.question.AudioTextQuestionView;
import com.aldatia.base_app.ui.question.BarcodeQuestionView;
import com.aldatia.base_app.ui.question.FreeFormTextQuestionView;
import com.aldatia.base_app.ui.question.ImageQuestionView;
import com.aldatia.base_app.ui.question.MultipleChoiceButtonQuestionView;
import com.aldatia.base_app.ui.question.MultipleChoiceCheckboxQuestionView;
import com.aldatia.base_app.ui.question.MultipleChoiceControllerLayout;
import com.aldatia.base_app.ui.question.MultipleChoiceDropdownQuestionView;
import com.aldatia.base_app.ui.question.SingleChoiceButtonQuestionView;
import com.aldatia.base_app.ui.question.SingleChoiceDropdownQuestionView;
import com.aldatia.base_app.ui.question.SingleChoiceRadioQuestionView;
import com.aldatia.base_app.ui.question.VideoQuestionView;
import com.aldatia.base_app.ui.question.calendar.CalendarNonPeriodicQuestionView;
import com.aldatia.base_app.ui.question.calendar.CalendarPeriodicQuestionView;
import com.aldatia.base_app.ui.question.calendar.CalendarQuestionView;
import com.aldatia.base_app.ui.question.number.LengthQuestionView;
import com.aldatia.base_app.ui.question.number.MassQuestionView;
import com.aldatia.base_app.ui.question.number.NumberQuestionView;
import com.aldatia.base_app.ui.question.vas.VisualAnalogScaleQuestionView;
import com.google.android.flexbox.FlexboxLayout;

import im.vector.app.VectorApplication;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Every method works on the same container, and renderQuestion empties it before each build, so
 * two builders sharing one container would remove each other's views.
 */
public final class SurveyQuestionViewBuilder {
    /**
     * Held weakly, so the builder alone does not keep the callbacks object reachable. The same
     * reference is handed to every QuestionContentViewer created in createQuestionGroup.
     */
    public final WeakReference<FragmentCallbacks> callbacksRef;
    public final LayoutInflater inflater;
    public final LinearLayout container;
    /**
     * This is the FragmentActivity passed to the constructor. renderQuestion casts it to
     * SurveyPresentingActivity before adding a view, so the activity must also be of that type or
     * a ClassCastException follows.
     */
    public final Context context;
    /**
     * Used only by the playback listener in the VIDEO case of renderQuestion.
     */
    public final VideoQuestionView.MediaPlayerCallbacks mediaCallbacks;

    /**
     * Public and mutable, and renderQuestion reads it on every call, so assigning another survey
     * and calling renderQuestion again shows that survey's current question.
     */
    public AldatiaSurvey survey;
    /**
     * Set to 0 when the survey has no parent study. It is passed to each content viewer and to
     * getMediaPath for the images of choice answers.
     */
    public int studyId;

    /**
     * Renders as its last step, so every field must already be set by then; moving renderQuestion
     * earlier would make it use a null inflater or container.
     */
    public SurveyQuestionViewBuilder(FragmentCallbacks callbacks, FragmentActivity context, AldatiaSurvey survey, LinearLayout container,
                                     VideoQuestionView.MediaPlayerCallbacks mediaCallbacks) {
        this.context = context;
        callbacksRef = new WeakReference<>(callbacks);
        this.inflater = LayoutInflater.from(context);
        this.container = container;
        this.mediaCallbacks = mediaCallbacks;
        this.survey = survey;
        // survey itself must not be null, since getParentStudy is called on it without a check;
        // only a missing parent study is handled, and it falls back to 0.
        if (survey.getParentStudy() != null) {
            this.studyId = this.survey.getParentStudy().studyId;
        } else {
            this.studyId = 0;
        }

        // Runs last because it reads inflater, container, context, survey and studyId.
        renderQuestion();
    }

    /**
     * Commits an image that the ImageQuestionView has staged in its questionIndex and imagePath
     * fields into the model. Only the first image view found is handled, and the method returns
     * after it, whether it succeeded or logged an error.
     */
    public final void attachImage() {
        for (int i = 0; i < this.container.getChildCount(); i++) {
            View v = this.container.getChildAt(i);
            // Groups get their tag in createQuestionGroup. A bare View added for a disabled
            // question has a null tag and is not a ViewGroup, so it is skipped here.
            if ((v.getTag() instanceof ImageQuestion) && (v instanceof ViewGroup)) {
                ViewGroup vg = (ViewGroup) v;
                for (int j = 0; j < vg.getChildCount(); j++) {
                    View v2 = vg.getChildAt(j);
                    if (v2 instanceof ImageQuestionView) {
                        ImageQuestionView ui = (ImageQuestionView) v2;
                        // A questionIndex of -1 or an empty path means nothing is staged. These
                        // are exactly the values written at the end of a successful commit, so a
                        // second call with no new capture logs this error and returns.
                        if (ui.questionIndex == -1 || TextUtils.isEmpty(ui.imagePath)) {
                            Audit.aldatiaLog.error("Attaching image requested while no session was found");
                            return;
                        }

                        // The model comes from the view's own tag, which renderQuestion sets to
                        // the ImageQuestion, not from the group's tag.
                        ImageQuestion iq = (ImageQuestion) ui.getTag();
                        final String imagePath = ui.imagePath;

                        // The same index is used for both lists, so imagePaths and answers stay
                        // aligned by position. The stored answer is the time of attaching, not the
                        // path.
                        int correctIndex = iq.ensureCurrentIndex();
                        iq.imagePaths.set(correctIndex, imagePath);
                        iq.answers.set(correctIndex, Calendar.getInstance());

                        // Called after both lists are updated, so anything that reacts to the
                        // broadcast already reads the new path and time.
                        BaseQuestion.broadcastAnswerChanged();

                        ui.setImage("file://" + ui.imagePath);

                        // Clearing the staged state makes a repeated call a no-op that only logs
                        // an error, instead of writing the same image into the model again.
                        ui.questionIndex = -1;
                        ui.imagePath = "";

                        return;
                    }
                }
            }
        }
    }

    /**
     * Commits whatever video path the first VideoQuestionView has pending, then stops. The pending
     * path is set on the view before this call, as renderQuestion does for an answered video.
     */
    public final void resetVideo() {
        for (int i = 0; i < this.container.getChildCount(); i++) {
            View v = this.container.getChildAt(i);
            if ((v.getTag() instanceof VideoQuestion) && (v instanceof ViewGroup)) {
                ViewGroup vg = (ViewGroup) v;
                for (int j = 0; j < vg.getChildCount(); j++) {
                    View v2 = vg.getChildAt(j);
                    if (v2 instanceof VideoQuestionView) {
                        VideoQuestionView videoQuestionView = (VideoQuestionView) v2;
                        videoQuestionView.commitPendingVideo();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Layout of a question's group: choice questions get a choices container
     * (R.id.answers_flow_container) under the content, every other type only the content.
     */
    public static int getGroupLayout(QuestionType type) {
        if (type == QuestionType.SINGLE_CHOICE) {
            return R.layout.survey_question_group_single_choice;
        } else if (type == QuestionType.MULTIPLE_CHOICE) {
            return R.layout.survey_question_group_multiple_choice;
        }
        // A null type also lands here, because both checks above compare by reference.
        return R.layout.survey_question_group;
    }

    /**
     * Inflates with the container as parent so the root gets suitable layout params, but does not
     * attach it; renderQuestion adds the finished view itself at the end. The question model goes
     * into the tag, which the event helpers match with instanceof.
     */
    public final ViewGroup createQuestionGroup(BaseQuestion q) {
        ViewGroup questionGroup = (ViewGroup) inflater.inflate(getGroupLayout(q.type), container, false);

        // Each of the three layouts from getGroupLayout must contain a QuestionContentViewer with
        // this id, or the calls below fail on null.
        QuestionContentViewer questionContentViewer = questionGroup.findViewById(R.id.question_content);
        questionContentViewer.setStudyId(studyId);
        questionContentViewer.setQuestion(q);
        questionContentViewer.setFragmentCallbacks(callbacksRef);
        questionGroup.setTag(q);

        return questionGroup;
    }

    /**
     * Finds the first group tagged with an AudioQuestion or AudioTextQuestion. For its audio view,
     * either direct or wrapped in an audio-text view, it refreshes the permission state and
     * reloads the existing recording, then stops.
     */
    public final void releaseAudio() {
        for (int i = 0; i < this.container.getChildCount(); i++) {
            View v = this.container.getChildAt(i);
            Object tag = v.getTag();
            // Unlike onPermissionsResult, this scan only looks inside groups whose tag is an audio
            // model.
            if ((tag instanceof AudioQuestion || tag instanceof AudioTextQuestion) && (v instanceof ViewGroup)) {
                ViewGroup vg = (ViewGroup) v;
                for (int j = 0; j < vg.getChildCount(); j++) {
                    View v2 = vg.getChildAt(j);
                    if (v2 instanceof AudioQuestionView) {
                        AudioQuestionView aqv = (AudioQuestionView) v2;
                        aqv.updatePermissionState();
                        aqv.loadExistingFile();
                        return;
                    } else if (v2 instanceof AudioTextQuestionView) {
                        AudioTextQuestionView audioTextQuestionView = (AudioTextQuestionView) v2;
                        // The wrapped audio view is the one assigned in the AUDIO_TEXT case of
                        // renderQuestion, so that assignment must happen before this can find it.
                        audioTextQuestionView.getAudioQuestionView().updatePermissionState();
                        audioTextQuestionView.getAudioQuestionView().loadExistingFile();
                        return;
                    }
                }
            }
        }
    }

    /**
     * A picked image was copied to the image question's file: it becomes the answer, as after a
     * camera capture.
     */
    public final void onFilePicked() {
        attachImage();
    }

    /**
     * The fragment got a permission result: the audio view shown (also inside an audio-text
     * question) updates its permission state, so its record button follows the new grant.
     */
    public final void onPermissionsResult() {
        // There is no tag check here: any group child that is an audio or audio-text view is
        // updated, and the first one found ends the scan.
        for (int i = 0; i < this.container.getChildCount(); i++) {
            View v = this.container.getChildAt(i);
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int j = 0; j < vg.getChildCount(); j++) {
                    View v2 = vg.getChildAt(j);
                    if (v2 instanceof AudioQuestionView) {
                        ((AudioQuestionView) v2).updatePermissionState();
                        return;
                    } else if (v2 instanceof AudioTextQuestionView) {
                        ((AudioTextQuestionView) v2).getAudioQuestionView().updatePermissionState();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds from scratch on each call. There are four outcomes: no current question leaves the
     * container empty; a disabled question adds an empty View; a known type adds a padded group;
     * an unknown type logs an error and adds nothing.
     */
    public final void renderQuestion() {
        // Emptying first drops the previous question's views and listeners. Otherwise the event
        // helpers, which scan the container, could match a stale view.
        container.removeAllViews();

        BaseQuestion currentQuestion = null;
        // Any exception from the survey is handled like a null result, so the container is simply
        // left empty.
        try {
            currentQuestion = survey.getCurrentQuestion();
        } catch (Exception ex) {
            // treated as no current question
        }

        View v = null;

        if (currentQuestion != null) {
            // A disabled question still gets a slot: a plain View with no tag, which later still
            // receives the activity padding.
            if (!currentQuestion.isCurrentEnabled()) {
                // render empty view
                v = new View(context);
            } else {
                QuestionType questionType = currentQuestion.type;
                switch (questionType) {
                    case AUDIO: {
                        // Each case casts to the subclass that matches the type value, so a model
                        // whose type and class disagree throws ClassCastException here.
                        AudioQuestion audioQuestion = (AudioQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(audioQuestion);

                        AudioQuestionView audioQuestionView = AudioQuestionView.create(context, audioQuestion);
                        questionGroup.addView(audioQuestionView);

                        v = questionGroup;
                        break;
                    }

                    case BARCODE: {
                        BarcodeQuestion barcodeQuestion = (BarcodeQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(barcodeQuestion);

                        BarcodeQuestionView barcodeView = new BarcodeQuestionView(context);
                        // The view's own tag holds the model, as with the image and video views.
                        barcodeView.setTag(barcodeQuestion);

                        if (barcodeQuestion.isAnswered()) {
                            // loopIndex picks the barcode for the current loop pass. A negative or
                            // too large index shows an empty result instead of throwing; for
                            // example, index 2 with two stored barcodes shows "".
                            int s = barcodeQuestion.surveySection.loopIndex;
                            barcodeView.showScanResult((s >= 0 && s < barcodeQuestion.barcodes.size()) ? barcodeQuestion.barcodes.get(s) : "");
                        }

                        // Both listeners get the model and the view, so a scan or a reset can
                        // update the stored barcodes and the display together.
                        barcodeView.scanButton.setOnClickListener(new BarcodeScanListener(barcodeView, barcodeQuestion, context));
                        barcodeView.deleteButton.setOnClickListener(new BarcodeResetClickListener(barcodeQuestion, barcodeView));

                        questionGroup.addView(barcodeView);

                        v = questionGroup;
                        break;
                    }

                    case AUDIO_TEXT: {
                        AudioTextQuestion audioTextQuestion = (AudioTextQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(audioTextQuestion);

                        AudioTextQuestionView audioTextQuestionView = new AudioTextQuestionView(context);

                        AudioQuestion audioQuestion = audioTextQuestion.audioQuestion;
                        // This field is what releaseAudio and onPermissionsResult reach through
                        // getAudioQuestionView, so the wrapped audio view must be stored on it.
                        audioTextQuestionView.audioQuestionView = AudioQuestionView.create(context, audioQuestion);

                        FreeFormTextQuestion textQuestion = audioTextQuestion.textQuestion;
                        audioTextQuestionView.textQuestionView = FreeFormTextQuestionView.create(context, textQuestion, false);

                        // Both parts go into one content container, each full width with wrap
                        // height; the tab chosen below decides which part shows.
                        audioTextQuestionView.contentContainer.addView(audioTextQuestionView.audioQuestionView, new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT));

                        audioTextQuestionView.contentContainer.addView(audioTextQuestionView.textQuestionView, new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT));

                        boolean shouldShowText = false;

                        // Only the audio part decides the opening tab, so text already typed into
                        // textQuestion does not open the text tab; with a recording, tab 0 (audio)
                        // opens.
                        if (audioTextQuestion.audioQuestion.isAnswered()) {
                            shouldShowText = true;
                        }

                        // The flag holds true when audio was recorded, so it is inverted here:
                        // tab 1 is text and tab 0 is audio. Without a recording the text tab is
                        // shown.
                        shouldShowText = !shouldShowText;
                        audioTextQuestionView.showTab(shouldShowText ? 1 : 0, false);

                        // The tab strip is set to the same index as showTab, so the strip and the
                        // visible part agree. The listener is attached afterwards, so this first
                        // selection is not reported to it.
                        audioTextQuestionView.tabLayout.setCurrentTab(shouldShowText ? 1 : 0);
                        audioTextQuestionView.tabLayout.setOnTabSelectListener(new AudioTextTabListener(audioTextQuestionView, audioTextQuestion));

                        questionGroup.addView(audioTextQuestionView);

                        v = questionGroup;
                        break;
                    }

                    case INFORMATION: {
                        InformationQuestion informationQuestion = (InformationQuestion) currentQuestion;
                        // Information questions show only the content viewer; there is no answer
                        // widget.
                        v = createQuestionGroup(informationQuestion);

                        break;
                    }

                    case VIDEO: {
                        VideoQuestion videoQuestion = (VideoQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(videoQuestion);

                        // The listeners receive the context and media callbacks as they are at
                        // render time.
                        final Context final_context = this.context;
                        final VideoQuestionView.MediaPlayerCallbacks final_mediaCallbacks = this.mediaCallbacks;

                        VideoQuestionView videoQuestionView = new VideoQuestionView(final_context);
                        videoQuestionView.setTag(videoQuestion);

                        // An answered video is staged and committed at once, the same way
                        // resetVideo commits a pending video later; questionIndex takes the
                        // question's id.
                        if (videoQuestion.isAnswered()) {
                            videoQuestionView.questionIndex = videoQuestion.questionId;
                            videoQuestionView.pendingVideoPath = videoQuestion.getCurrentPath();
                            videoQuestionView.commitPendingVideo();
                        }

                        // Playback gets the media callbacks; the delete, gallery and capture
                        // listeners get the view and the model, so they can change both.
                        videoQuestionView.playVideoButton.setOnClickListener(new VideoPlaybackClickListener(final_context, videoQuestion, final_mediaCallbacks));

                        videoQuestionView.deleteVideoButton.setOnClickListener(new ViewClickHandler(0, videoQuestion, videoQuestionView));

                        videoQuestionView.pickGalleryButton.setOnClickListener(new ActionClickListener(videoQuestionView, videoQuestion, final_context, 0));

                        videoQuestionView.takeVideoButton.setOnClickListener(new VideoCaptureClickListener(videoQuestionView, videoQuestion, final_context, 0));

                        questionGroup.addView(videoQuestionView);
                        v = questionGroup;
                        break;
                    }

                    case FREE_FORM_TEXT: {
                        FreeFormTextQuestion freeFormTextQuestion = (FreeFormTextQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(freeFormTextQuestion);

                        // The same factory, with the same flag, builds the text part of audio-text
                        // questions.
                        FreeFormTextQuestionView freeFormTextQuestionView = FreeFormTextQuestionView.create(context, freeFormTextQuestion, false);
                        questionGroup.addView(freeFormTextQuestionView);

                        v = questionGroup;
                        break;
                    }

                    case IMAGE: {
                        ImageQuestion imageQuestion = (ImageQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(imageQuestion);

                        Context final_context = context;

                        ImageQuestionView imageQuestionView = new ImageQuestionView(final_context);
                        imageQuestionView.setTag(imageQuestion);

                        // The path is read before the answered check but only used when the
                        // question is answered.
                        String path = imageQuestion.getCurrentPath();

                        if (imageQuestion.isAnswered()) {

                            // local image
                            if (!path.startsWith("resp_files/")) {
                                imageQuestionView.setImage("file://" + path);
                            } else {
                                // remote image
                                String remoteUrl = CoroutineUtils.resolveUrl(path);
                                // String.replace rewrites every occurrence of "image", so a
                                // resolved URL ending in "/image/7" becomes "/image/thumb/7", and
                                // any other "image" in the URL is rewritten as well.
                                String thumbUrl = remoteUrl.replace("image", "image/thumb");

                                imageQuestionView.setImage(thumbUrl);
                            }
                        }

                        // Each button gets its own listener; all of them receive the question, and
                        // the pick, capture and delete listeners also receive the view so they can
                        // update it.
                        imageQuestionView.pickGalleryButton.setOnClickListener(new ImageQuestionClickListener(imageQuestionView, imageQuestion, final_context));
                        imageQuestionView.takePhotoButton.setOnClickListener(new CameraCaptureClickListener(imageQuestionView, imageQuestion, final_context));
                        imageQuestionView.viewImageButton.setOnClickListener(new ViewImageClickListener(final_context, imageQuestion));

                        imageQuestionView.deleteImageButton.setOnClickListener(new ImageDeleteClickListener(imageQuestionView, imageQuestion));

                        questionGroup.addView(imageQuestionView);
                        v = questionGroup;
                        break;

                    }

                    case NUMBER: {
                        NumberQuestion numberQuestion = (NumberQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(numberQuestion);

                        NumberQuestionView numberQuestionView = new NumberQuestionView(context);
                        // The view gets its model first, so the text and button updates below work
                        // against it.
                        numberQuestionView.setQuestion(numberQuestion);

                        if (numberQuestion.isAnswered()) {
                            // Only the first display value is shown. The text listener is added
                            // after setText, so restoring the stored value does not reach the
                            // view's TextWatcher as an edit.
                            numberQuestionView.numberEditText.setText(numberQuestion.getDisplayValues()[0]);
                        }

                        numberQuestionView.numberEditText.addTextChangedListener(numberQuestionView);

                        // An empty unit string hides the label with GONE, so it takes no space;
                        // otherwise the label shows the unit.
                        if (TextUtils.isEmpty(numberQuestion.displayUnit.toString())) {
                            numberQuestionView.unitLabel.setVisibility(View.GONE);
                        } else {
                            numberQuestionView.unitLabel.setVisibility(View.VISIBLE);
                            numberQuestionView.unitLabel.setText(numberQuestion.displayUnit.toString());
                        }

                        // Runs after the value is restored, so the buttons reflect the stored
                        // answer.
                        numberQuestionView.updateButtonStates();
                        questionGroup.addView(numberQuestionView);

                        v = questionGroup;
                        break;
                    }

                    case LENGTH: {
                        LengthQuestion lengthQuestion = (LengthQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(lengthQuestion);

                        LengthQuestionView lengthQuestionView = new LengthQuestionView(context);
                        lengthQuestionView.setQuestion(lengthQuestion);

                        // Both unit fields are refreshed from the model before a unit is chosen,
                        // so either tab already shows the stored value.
                        lengthQuestionView.updateFootInchFields();
                        lengthQuestionView.updateCmField();
                        // CENTIMETER maps to tab 0 and any other unit to tab 1. The same index
                        // drives selectUnit and the tab strip, so the content and the strip agree.
                        int selectedIndex = lengthQuestion.unit == LengthQuestion.Unit.CENTIMETER ? 0 : 1;
                        lengthQuestionView.selectUnit(selectedIndex, false);
                        lengthQuestionView.unitTabLayout.setCurrentTab(selectedIndex);
                        // The listener is added after the initial tab is set, so that selection is
                        // not reported to it.
                        lengthQuestionView.unitTabLayout.setOnTabSelectListener(new UnitTabSelectListener(lengthQuestionView));

                        lengthQuestionView.updateButtonStates();
                        questionGroup.addView(lengthQuestionView);

                        v = questionGroup;
                        break;
                    }

                    case MASS: {
                        MassQuestion massQuestion = (MassQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(massQuestion);

                        MassQuestionView massQuestionView = new MassQuestionView(context);
                        massQuestionView.setQuestion(massQuestion);

                        massQuestionView.updateKgField();
                        massQuestionView.updateLbsField();
                        // KG maps to 0 and any other unit to 1. The next line computes the same
                        // index for the tab strip; both must use the same mapping.
                        massQuestionView.selectUnit(massQuestion.unit == MassQuestion.Unit.KG ? 0 : 1, false);
                        int selectedIndex = massQuestion.unit == MassQuestion.Unit.KG ? 0 : 1;
                        massQuestionView.unitTabLayout.setCurrentTab(selectedIndex);
                        massQuestionView.unitTabLayout.setOnTabSelectListener(new MassQuestionTabListener(massQuestionView));

                        massQuestionView.updateButtonStates();
                        questionGroup.addView(massQuestionView);

                        v = questionGroup;
                        break;
                    }

                    case CALENDAR: {
                        CalendarQuestion calendarQuestion = (CalendarQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(calendarQuestion);

                        Context final_context = context;
                        // The same flag chooses the view class and is passed to the pick listener,
                        // so the picker matches the view it fills.
                        boolean requirePeriod = calendarQuestion.requirePeriod;

                        CalendarQuestionView calendarQuestionView;

                        if (requirePeriod) {
                            calendarQuestionView = new CalendarPeriodicQuestionView(context);
                        } else {
                            calendarQuestionView = new CalendarNonPeriodicQuestionView(context);
                        }

                        // For an unanswered question, the first question of a TIME_USE survey
                        // defaults to the session window when both times are set, that is, neither
                        // is -1. For example, scheduledTime 1000 and promptTime 5000 give a period
                        // from 1000 to 5000 ms. That period is written to the model, not only
                        // shown.
                        if (!calendarQuestion.isAnswered()) {
                            // This local variable hides the field: the survey is taken from the
                            // question's own section, not from the builder.
                            AldatiaSurvey survey = calendarQuestion.surveySection.survey;

                            // getCurrentSession is called twice and must return a session each
                            // time, or a NullPointerException follows.
                            long sessionStart = survey.getCurrentSession().scheduledTime;
                            long sessionEnd = survey.getCurrentSession().promptTime;

                            if (survey.surveyType == AldatiaSurvey.SurveyType.TIME_USE && calendarQuestion.questionId == 1 &&
                                    sessionStart != -1L && sessionEnd != -1L) {

                                CalendarQuestion.Period sessionPeriod = new CalendarQuestion.Period();
                                sessionPeriod.start.setTimeInMillis(sessionStart);
                                sessionPeriod.end.setTimeInMillis(sessionEnd);

                                calendarQuestion.setPeriod(sessionPeriod);

                                calendarQuestionView.setPeriod(calendarQuestion.selectorType, sessionPeriod);
                            } else {
                                calendarQuestionView.setState(calendarQuestion.selectorType);
                            }
                        } else {
                            // answered; render result
                            int selectorType = calendarQuestion.selectorType;

                            // loopIndex picks the stored period. An index out of range gives null,
                            // which is passed to setPeriod as is.
                            int s = calendarQuestion.surveySection.loopIndex;
                            CalendarQuestion.Period period = (s >= 0 && s < calendarQuestion.periods.size()) ? calendarQuestion.periods.get(s) : null;

                            calendarQuestionView.setPeriod(selectorType, period);
                        }

                        // The pick and delete listeners get the model and the view, so changes
                        // reach both.
                        calendarQuestionView.pickButton.setOnClickListener(new CalendarPeriodClickListener(calendarQuestion, requirePeriod, calendarQuestionView, final_context));

                        calendarQuestionView.deleteButton.setOnClickListener(new CalendarDeleteClickListener(calendarQuestion, calendarQuestionView));

                        questionGroup.addView(calendarQuestionView);
                        v = questionGroup;
                        break;
                    }

                    case MULTIPLE_CHOICE: {
                        MultipleChoiceQuestion multipleChoiceQuestion = (MultipleChoiceQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(multipleChoiceQuestion);

                        Context final_context = context;

                        // The multiple-choice layout must provide a MultipleChoiceControllerLayout
                        // with this id. The container's tag is set to the question model.
                        MultipleChoiceControllerLayout selector = questionGroup.findViewById(R.id.answers_flow_container);
                        selector.setTag(currentQuestion);

                        ArrayList<Answer> answers = ((ChoiceBasedQuestion) multipleChoiceQuestion).orderedAnswers;

                        // layoutType is an int compared with enum ordinals, so the order of the
                        // LayoutType constants must match the stored values. A value that matches
                        // none leaves the container empty.
                        if (multipleChoiceQuestion.layoutType == ChoiceBasedQuestion.LayoutType.LAYOUT_CHECKBOX.ordinal()) {
                            // This static counter is shared by all checkbox views and reset to 1
                            // before this question's boxes are created.
                            MultipleChoiceCheckboxQuestionView.imageCounter.set(1);

                            for (Answer answer : answers) {
                                // Disabled answers are skipped. In this layout, image answers are
                                // kept; the button layout below skips them too.
                                if (!answer.enabled) {
                                    continue;
                                }

                                MultipleChoiceCheckboxQuestionView checkBox = new MultipleChoiceCheckboxQuestionView(final_context);

                                if (answer.isUrl) {
                                    String path = AldatiaSurvey.getMediaPath(context, studyId, answer.image.sourceUrl);
                                    File file = new File(path);

                                    if (!file.exists()) {
                                        Audit.aldatiaLog.warning("Question " + multipleChoiceQuestion.questionId + ": File " + path + " does not exist");
                                    }

                                    checkBox.imageView.setOnClickListener(new ClickDispatcher(checkBox, 14));
                                    checkBox.imageView.setOnLongClickListener(new AnswerLongClickListener(final_context, answer));
                                    checkBox.setImage("file://" + AldatiaSurvey.getMediaPath(context, studyId, answer.image.sourceUrl));
                                } else {
                                    checkBox.setText(answer.getContentText());
                                }

                                // Each box carries its answer, and its selection is restored from
                                // the model by answerId.
                                checkBox.setAnswer(answer);
                                checkBox.setSelected(multipleChoiceQuestion.isSelected(answer.answerId));
                                checkBox.setOnClickListener(new MultipleChoiceClickListener());
                                selector.addView(checkBox);
                            }
                        } else if (multipleChoiceQuestion.layoutType == ChoiceBasedQuestion.LayoutType.LAYOUT_DROPDOWN.ordinal()) {
                            // Here the dropdown goes inside the choices container, while in the
                            // single-choice case it is added to the group itself.
                            MultipleChoiceDropdownQuestionView dropdownQuestionView = MultipleChoiceDropdownQuestionView.create(final_context, multipleChoiceQuestion, answers);
                            selector.addView(dropdownQuestionView);

                        } else if (multipleChoiceQuestion.layoutType == ChoiceBasedQuestion.LayoutType.LAYOUT_BUTTON.ordinal()) {
                            for (Answer answer : answers) {
                                if (answer.isUrl || !answer.enabled) {
                                    continue;
                                }

                                MultipleChoiceButtonQuestionView button = new MultipleChoiceButtonQuestionView(final_context, null, R.attr.materialButtonOutlinedStyle);

                                button.setAnswer(answer);
                                button.setText(answer.getContentText());
                                button.setSelected(multipleChoiceQuestion.isSelected(answer.answerId));
                                button.setOnClickListener(new MultipleChoiceClickListener());
                                selector.addView(button);
                            }
                        }

                        // Called once after all children are added, whichever layout was used,
                        // including when none matched.
                        selector.refresh();

                        v = questionGroup;
                        break;

                    }

                    case SINGLE_CHOICE: {
                        SingleChoiceQuestion singleChoiceQuestion = (SingleChoiceQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(singleChoiceQuestion);

                        Context final_context = context;

                        ArrayList<Answer> answers = singleChoiceQuestion.orderedAnswers;

                        if (singleChoiceQuestion.layoutType == ChoiceBasedQuestion.LayoutType.LAYOUT_CHECKBOX.ordinal()) {
                            // The single-choice container is a FlexboxLayout, looked up by the
                            // same id as in the multiple-choice layout.
                            FlexboxLayout selector = questionGroup.findViewById(R.id.answers_flow_container);

                            // This static counter is shared by all radio views and reset to 1
                            // before this question's views are created.
                            SingleChoiceRadioQuestionView.columnCounter.set(1);

                            for (Answer answer : answers) {
                                if (!answer.enabled) {
                                    continue;
                                }

                                SingleChoiceRadioQuestionView radioView = new SingleChoiceRadioQuestionView(final_context);

                                if (answer.isUrl) {
                                    String path = AldatiaSurvey.getMediaPath(context, studyId, answer.image.sourceUrl);
                                    File file = new File(path);

                                    if (!file.exists()) {
                                        Audit.aldatiaLog.warning("Question " + singleChoiceQuestion.questionId + ": File " + path + " does not exist");
                                    }

                                    radioView.image.setOnClickListener(new SingleChoiceRadioClickListener(radioView));
                                    radioView.image.setOnLongClickListener(new AnswerLongClickListener(final_context, answer));
                                    radioView.setImage("file://" + AldatiaSurvey.getMediaPath(context, studyId, answer.image.sourceUrl));
                                } else {
                                    radioView.setText(answer.getContentText());
                                }

                                // The tag holds the answer id. The view is checked only when the
                                // current answer exists and has that id.
                                radioView.setTag(answer.answerId);
                                radioView.setChecked((singleChoiceQuestion.getCurrentAnswer() != null && singleChoiceQuestion.getCurrentAnswer().answerId == answer.answerId));
                                // Each view gets its own listener bound to the question.
                                radioView.setOnClickListener(new SingleChoiceClickListener(singleChoiceQuestion));
                                selector.addView(radioView);
                            }

                            v = questionGroup;
                        } else if (singleChoiceQuestion.layoutType == ChoiceBasedQuestion.LayoutType.LAYOUT_DROPDOWN.ordinal()) {
                            // The dropdown is added after the group's own children, so the flow
                            // container in the layout stays empty.
                            SingleChoiceDropdownQuestionView dropdownQuestionView = SingleChoiceDropdownQuestionView.create(final_context, singleChoiceQuestion, answers);
                            questionGroup.addView(dropdownQuestionView);

                            v = questionGroup;
                        } else if (singleChoiceQuestion.layoutType == ChoiceBasedQuestion.LayoutType.LAYOUT_BUTTON.ordinal()) {
                            FlexboxLayout selector = questionGroup.findViewById(R.id.answers_flow_container);

                            for (Answer answer : answers) {
                                if (answer.isUrl || !answer.enabled) {
                                    continue;
                                }

                                SingleChoiceButtonQuestionView button = new SingleChoiceButtonQuestionView(final_context, null, R.attr.materialButtonOutlinedStyle);
                                button.setTag(answer.answerId);
                                button.setText(answer.getContentText());

                                button.setSelected((singleChoiceQuestion.getCurrentAnswer() != null && singleChoiceQuestion.getCurrentAnswer().answerId == answer.answerId));
                                button.setOnClickListener(new SingleChoiceClickListener(singleChoiceQuestion));
                                selector.addView(button);
                            }

                            v = questionGroup;
                        }

                        // v is set for every layoutType; an unknown value leaves only the content
                        // viewer and an empty container.
                        v = questionGroup;
                        break;
                    }

                    case VISUAL_ANALOGUE_SCALE: {
                        VasQuestion vasQuestion = (VasQuestion) currentQuestion;
                        ViewGroup questionGroup = createQuestionGroup(vasQuestion);

                        Context final_context = context;

                        VisualAnalogScaleQuestionView vasQuestionView;
                        // vertical picks which of the two view classes is used; both are handled
                        // below through VisualAnalogScaleQuestionView.
                        if (vasQuestion.vertical) {
                            vasQuestionView = new VisualAnalogScaleLayoutView(context);
                        } else {
                            vasQuestionView = new VasQuestionLayoutView(context);
                        }

                        vasQuestionView.setQuestion(vasQuestion);

                        vasQuestionView.seekBar.setShouldShowProgress(vasQuestion.showSelectionValue);
                        vasQuestionView.seekBar.setMax(vasQuestion.maxValue);
                        vasQuestionView.seekBar.setMin(vasQuestion.minValue);
                        // When answered, progress is the stored value minus the minimum, for
                        // example 35 - 10 = 25; when unanswered, defaultValue is used as it is.
                        vasQuestionView.seekBar.setProgress(vasQuestion.isAnswered() ? vasQuestion.getCurrentValue() - vasQuestion.minValue : vasQuestion.defaultValue);

                        // The thumb is hidden until the question is answered.
                        vasQuestionView.seekBar.setThumbVisibility(vasQuestion.isAnswered());

                        // When shown, the selection label is an image path or plain text; when
                        // hidden, INVISIBLE keeps its space.
                        if (vasQuestion.showSelectionLabel) {
                            vasQuestionView.middleAnchor.setVisibility(View.VISIBLE);
                            if (vasQuestion.labelsAreUrls) {
                                vasQuestionView.middleAnchor.showImage("file://" + vasQuestion.getSelectionLabel());
                                vasQuestionView.middleAnchor.setOnClickListener(new VasAnchorClickListener(final_context, vasQuestion, VasAnchorClickListener.SELECTION_LABEL));
                            } else {
                                vasQuestionView.middleAnchor.setText(vasQuestion.getSelectionLabel());
                            }
                        } else {
                            vasQuestionView.middleAnchor.setVisibility(View.INVISIBLE);
                        }

                        // An anchor is shown when its string form is not empty. INVISIBLE keeps
                        // its space, so the other anchors stay in place.
                        if (!TextUtils.isEmpty(vasQuestion.leftAnchor.toString())) {
                            vasQuestionView.leftAnchor.setVisibility(View.VISIBLE);
                            Anchor leftAnchor = vasQuestion.leftAnchor;

                            if (leftAnchor.contentType == Anchor.ContentType.IMAGE) {
                                vasQuestionView.leftAnchor.showImage("file://" + (vasQuestion.leftAnchor.image == null ? "" : AldatiaSurvey.getMediaPath(VectorApplication.Companion.getAppContext(), vasQuestion.studyId, vasQuestion.leftAnchor.image.sourceUrl)));
                                vasQuestionView.leftAnchor.setOnClickListener(new VasAnchorClickListener(final_context, vasQuestion, VasAnchorClickListener.LEFT_ANCHOR));
                            } else {
                                vasQuestionView.leftAnchor.setText(leftAnchor.toString());
                            }
                        } else {
                            vasQuestionView.leftAnchor.setVisibility(View.INVISIBLE);
                        }

                        if (!TextUtils.isEmpty(vasQuestion.rightAnchor.toString())) {
                            vasQuestionView.rightAnchor.setVisibility(View.VISIBLE);
                            Anchor rightAnchor = vasQuestion.rightAnchor;

                            if (rightAnchor.contentType == Anchor.ContentType.IMAGE) {
                                vasQuestionView.rightAnchor.showImage("file://" + (vasQuestion.rightAnchor.image == null ? "" : AldatiaSurvey.getMediaPath(VectorApplication.Companion.getAppContext(), vasQuestion.studyId, vasQuestion.rightAnchor.image.sourceUrl)));
                                // The right anchor uses ViewClickHandler with 1, the left anchor
                                // VasAnchorClickListener; both get the context and the question.
                                vasQuestionView.rightAnchor.setOnClickListener(new ViewClickHandler(1, final_context, vasQuestion));
                            } else {
                                vasQuestionView.rightAnchor.setText(rightAnchor.toString());
                            }
                        } else {
                            vasQuestionView.rightAnchor.setVisibility(View.INVISIBLE);
                        }

                        // The hint shows only until the question is answered.
                        vasQuestionView.hintText.setVisibility(vasQuestion.isAnswered() ? View.GONE : View.VISIBLE);

                        // The params object is read from the VAS view and then set on hintText, so
                        // both share one object. Vertical scales get a size_x_large top margin,
                        // horizontal ones none.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vasQuestionView.getLayoutParams();
                        layoutParams.topMargin = vasQuestion.vertical ? context.getResources().getDimensionPixelSize(R.dimen.size_x_large) : 0;

                        vasQuestionView.hintText.setLayoutParams(layoutParams);

                        // The posted runnable runs later on the UI thread, after this method has
                        // added the view to its group.
                        vasQuestionView.post(new DispatchRunnable4(vasQuestionView, 7));

                        questionGroup.addView(vasQuestionView);
                        v = questionGroup;
                        break;
                    }
                    // For an unknown type v stays null, so nothing is added and the container
                    // stays empty.
                    default:
                        Audit.aldatiaLog.error("Unexpected question type: " + questionType);
                        break;
                }

            }

            if (v != null) {
                // Start and end padding come from the activity, while top and bottom keep their
                // values. This also applies to the empty View of a disabled question.
                int padding = ((SurveyPresentingActivity) context).getContentTopMargin();
                v.setPaddingRelative(padding, v.getPaddingTop(), padding, v.getPaddingBottom());

                container.addView(v);
            }
        }
    }
}

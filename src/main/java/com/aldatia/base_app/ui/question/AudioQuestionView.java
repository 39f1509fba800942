/*
 * Builds an Android survey widget in code that records a spoken answer from the microphone, plays
 * it back, and lets the user delete or replace it. The file path and a timestamp are stored in the
 * AudioQuestion at the current section loop index. create attaches the question and the button
 * listeners, then shows either a permission prompt or the recorder, depending on the RECORD_AUDIO
 * grant. Recording goes through startRecording and stopRecording, and playback through
 * togglePlayback and stopPlayback; both end in showRecordedState. These paths share filePath,
 * elapsedSeconds, the playing and recording flags, and a once-per-second elapsedTimeTask, while a
 * Visualizer resizes the foreground frame during playback.
 */
package com.aldatia.base_app.ui.question;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.Visualizer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.AudioQuestion;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.streams.AmbientAudioStream;
import com.aldatia.base_app.tools.DateTimeUtils;
import com.aldatia.base_app.ui.custom.AudioVisualizer;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.Calendar;
import java.util.Timer;

import unnamed.AudioQuestionTimerTask;
import unnamed.PickFileListener;
import unnamed.StringFormat;
import unnamed.ClickHandler;

/**
 * FrameLayout whose two children, a permission layout and a record layout, are stacked;
 * updatePermissionState keeps exactly one of them visible.
 */
public class AudioQuestionView extends FrameLayout {

    // Question field.
    public AudioQuestion                question;

    // Interaction fields.
    public MediaRecorder                recorder            = null;
    public MediaPlayer                  player              = null;
    public Visualizer                   waveVisualizer      = null;
    /**
     * Created during construction, so it posts to the looper of the thread that built the view;
     * elapsedTimeTask and the 250 ms recording retries both run through it.
     */
    public Handler                      handler             = new Handler();

    /**
     * Path of the current answer file. Null or empty means no answer; the record listener fills it
     * from question.buildRecordingPath() on demand, and delete sets it back to null.
     */
    public String                       filePath            = null;
    public boolean                      playing             = false;
    public boolean                      recording           = false;
    /**
     * Shared counter: the seconds recorded so far, the seconds played so far, or the whole-second
     * duration of a loaded file. startRecording and togglePlayback reset it to 0.
     */
    public int                          elapsedSeconds      = 0;
    /**
     * Number of pending retries for starting a recording while the ambient stream holds the
     * microphone. While it is non-zero, the record button does not start another attempt.
     */
    public int                          trialCount          = 0;
    public Timer                        elapsedTimer;

    // View fields.
    public static float                 foregroundSize;
    /**
     * Static together with foregroundSize and shared by every instance. Both are filled from the
     * first instance's dimension resources and reused by waveformListener, delete and
     * showRecordedState to restore or clamp the foreground frame.
     */
    public static float                 iconSize;

    public AudioVisualizer              visualizer;
    public ImageView                    micIcon;
    public TextView                     elapsedTimeText;
    public FrameLayout                  backgroundFrame;
    public FrameLayout                  foregroundFrame;
    // Record screen.
    public MaterialButton               startStopButton;
    public MaterialButton               pickGalleryButton;
    public MaterialButton               playPauseButton;
    public MaterialButton               deleteButton;
    public LinearLayout                 recordLayout;
    // Permission screen.
    public LinearLayout                 permissionLayout;
    public TextView                     permissionText;
    public MaterialButton               permissionButton;

    public AudioQuestionView(Context context) {
        super(context);
        initViews(context);
    }

    public AudioQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Factory that must be used instead of the bare constructors, because it is the only place the
     * button listeners and the question are attached. The permission state is applied before the
     * question is set, so it does not depend on the answer.
     */
    public static AudioQuestionView create(Context context, AudioQuestion q) {
        AudioQuestionView view = new AudioQuestionView(context);
        view.updatePermissionState();

        view.question = q;
        // For a saved answer, the path at the loop index is loaded. An index outside answerFiles
        // gives an empty path, which loadExistingFile skips, so the view stays in its empty state.
        if (view.question.isAnswered()) {
            int totalQuestionIndex = q.surveySection.loopIndex;
            q.ensureSize(totalQuestionIndex);

            view.filePath = totalQuestionIndex < 0 || totalQuestionIndex >= q.answerFiles.size() ?
                    "" : q.answerFiles.get(totalQuestionIndex);
            view.loadExistingFile();
        }

        // Set button listeners.
        view.playPauseButton.setOnClickListener(view.playPauseListener);
        view.startStopButton.setOnClickListener(view.recordListener);
        view.deleteButton.setOnClickListener(view.deleteListener);

        // The gallery and permission buttons delegate to external handlers; this view passes
        // itself and the question so the picked file can be loaded into it.
        view.pickGalleryButton.setOnClickListener(new PickFileListener(view, q, context, 0));
        view.permissionButton.setOnClickListener(new ClickHandler(context, 13));
        return view;
    }


    //region Initialisation

    /**
     * Initialises views manually and construct the view hierarchy. Setups view attributes like layout
     * and margin parameters etc.
     * @param context   Context of the view.
     */
    public final void initViews(Context context) {
        // Get resource dimensions for margin sizes.
        int backgroundSize = getResources().getDimensionPixelSize(R.dimen.media_preview_background_size);
        int foregroundSize = getResources().getDimensionPixelSize(R.dimen.media_preview_foreground_size);
        int iconSize = getResources().getDimensionPixelSize(R.dimen.media_preview_icon_size);
        int mediumSpaceSize = getResources().getDimensionPixelSize(R.dimen.size_medium);
        int extraLargeSpace = getResources().getDimensionPixelSize(R.dimen.size_x_large);
        // The visualizer is narrower than the foreground frame by one extra-large space so it fits
        // inside that frame.
        int visualizerWidth = foregroundSize - extraLargeSpace;
        // Initialise static values if needed.
        if (AudioQuestionView.foregroundSize == 0F) AudioQuestionView.foregroundSize = (float) foregroundSize;
        if (AudioQuestionView.iconSize      == 0F) AudioQuestionView.iconSize       = (float) iconSize;

        // 3 layer of preview group.
        micIcon                     = new ImageView(context);
        micIcon.setId(R.id.question_audio_icon);
        micIcon.setImageResource(R.drawable.ic_mic);
        micIcon.setContentDescription(context.getString(R.string.survey_image_thumbnail_content_description));
        micIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        elapsedTimeText             = new TextView(context);
        elapsedTimeText.setId(R.id.question_audio_elapsed_time_text);
        elapsedTimeText.setText(R.string.time_zero);
        elapsedTimeText.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        elapsedTimeText.setVisibility(View.GONE);
        visualizer                  = new AudioVisualizer(context);
        visualizer.setId(R.id.question_audio_visualizer_view);
        visualizer.setVisibility(View.GONE);
        backgroundFrame             = new FrameLayout(context);
        backgroundFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.question_media_preview_background));
        foregroundFrame             = new FrameLayout(context);
        foregroundFrame.setBackground(ContextCompat.getDrawable(context, R.drawable.question_media_preview_foreground));
        // Children added to this FrameLayout are drawn in order: background, foreground, waveform
        // visualizer, mic icon, then elapsed text. Later children sit on top of earlier ones, all
        // centred.
        FrameLayout    previewGroup = new FrameLayout(context);

        // Layout parameters: All preview view groups are centered.
        FrameLayout.LayoutParams backgroundParams   = new FrameLayout.LayoutParams(backgroundSize, backgroundSize);
        backgroundParams.gravity                    = Gravity.CENTER;
        previewGroup.addView(backgroundFrame, backgroundParams);
        FrameLayout.LayoutParams foregroundParams   = new FrameLayout.LayoutParams(foregroundSize, foregroundSize);
        foregroundParams.gravity                    = Gravity.CENTER;
        previewGroup.addView(foregroundFrame, foregroundParams);
        FrameLayout.LayoutParams visualizerParams   = new FrameLayout.LayoutParams(visualizerWidth, iconSize);
        visualizerParams.gravity                    = Gravity.CENTER;
        previewGroup.addView(visualizer, visualizerParams);
        FrameLayout.LayoutParams iconParams         = new FrameLayout.LayoutParams(iconSize, iconSize);
        iconParams.gravity                          = Gravity.CENTER;
        previewGroup.addView(micIcon, iconParams);
        FrameLayout.LayoutParams elapsedTimeParams  = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        elapsedTimeParams.gravity = Gravity.CENTER;
        // Pushes the time text down from the centre by half the icon plus a medium space, so it
        // sits just below the centred full-size icon. For example, icon 48 and medium 16 give a
        // margin of 40.
        elapsedTimeParams.topMargin = (iconSize / 2) + mediumSpaceSize;
        previewGroup.addView(elapsedTimeText, elapsedTimeParams);

        // Start - stop button.
        startStopButton             = new MaterialButton(context, null, R.attr.surveyBorderedButton);
        startStopButton.setId(R.id.question_audio_start_stop_button);
        startStopButton.setText(R.string.survey_audio_recorder_rec);
        // Layout parameters.
        LinearLayout.LayoutParams startStopButtonParams = new LinearLayout.LayoutParams(
                backgroundSize,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        startStopButtonParams.topMargin = extraLargeSpace;

        // Pick gallery button.
        pickGalleryButton           = new MaterialButton(context, null, R.attr.surveyBorderlessButton);
        pickGalleryButton.setId(R.id.question_audio_pick_gallery_button);
        pickGalleryButton.setText(R.string.choose_file);
        // Layout parameters.
        LinearLayout.LayoutParams pickGalleryButtonParams = new LinearLayout.LayoutParams(
                backgroundSize,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Borderless buttons sit half as far from the button above as bordered ones; the shift
        // right by one halves extraLargeSpace.
        pickGalleryButtonParams.topMargin = extraLargeSpace >> 1;

        // Play - pause button.
        playPauseButton             = new MaterialButton(context, null, R.attr.surveyBorderedButton);
        playPauseButton.setId(R.id.question_audio_play_pause_button);
        playPauseButton.setText(R.string.survey_audio_recorder_play);
        // Play and delete stay hidden until a file exists; showRecordedState, startRecording or
        // togglePlayback reveal them.
        playPauseButton.setVisibility(View.GONE);
        // Layout parameters.
        LinearLayout.LayoutParams playPauseButtonParams = new LinearLayout.LayoutParams(
                backgroundSize,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        playPauseButtonParams.topMargin = extraLargeSpace;

        // Delete button.
        deleteButton                = new MaterialButton(context, null, R.attr.surveyBorderlessButton);
        deleteButton.setId(R.id.question_audio_delete_audio_button);
        deleteButton.setText(R.string.delete);
        deleteButton.setVisibility(View.GONE);
        // Layout parameters.
        LinearLayout.LayoutParams deleteButtonParams = new LinearLayout.LayoutParams(
                backgroundSize,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        deleteButtonParams.topMargin = extraLargeSpace >> 1;

        // All button layout.
        recordLayout                = new LinearLayout(context);
        recordLayout.setOrientation(LinearLayout.VERTICAL);
        recordLayout.setGravity(Gravity.CENTER);
        recordLayout.addView(previewGroup,      new LinearLayout.LayoutParams(backgroundSize, backgroundSize));
        recordLayout.addView(startStopButton,   startStopButtonParams);
        recordLayout.addView(pickGalleryButton, pickGalleryButtonParams);
        recordLayout.addView(playPauseButton,   playPauseButtonParams);
        recordLayout.addView(deleteButton,      deleteButtonParams);

        // Permission text.
        permissionText              = new TextView(context);
        permissionText.setId(R.id.question_audio_permission_text);
        permissionText.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        permissionText.setText(R.string.survey_audio_recorder_permission_not_granted);
        permissionText.setTextAppearance(context, R.style.TextAppearance_Body_2);
        // Layout parameters.
        LinearLayout.LayoutParams permissionTextParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Permission button.
        permissionButton            = new MaterialButton(context, null, R.attr.surveyBorderedButton);
        permissionButton.setId(R.id.question_audio_permission_button);
        permissionButton.setText(R.string.survey_audio_recorder_grant_audio_permission);
        // Layout parameters.
        LinearLayout.LayoutParams permissionButtonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        permissionButtonParams.topMargin = extraLargeSpace;

        // Permission layout.
        permissionLayout            = new LinearLayout(context);
        permissionLayout.setId(R.id.question_audio_permission_view);
        permissionLayout.setOrientation(LinearLayout.VERTICAL);
        permissionLayout.setGravity(Gravity.CENTER);
        // Hidden by default; updatePermissionState decides which of the two layouts is shown.
        permissionLayout.setVisibility(GONE);
        permissionLayout.addView(permissionText,   permissionTextParams);
        permissionLayout.addView(permissionButton, permissionButtonParams);

        // Setup view.
        setId(R.id.question_audio_view);
        addView(permissionLayout,   new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(recordLayout,       new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        this.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Decides to show permission screen or the record screen.
     */
    public final void updatePermissionState() {
        // Checks the grant only when called, so the shown layout reflects the permission state at
        // that moment.
        Context context = getContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            recordLayout.setVisibility(VISIBLE);
            permissionLayout.setVisibility(GONE);
        } else {
            recordLayout.setVisibility(GONE);
            permissionLayout.setVisibility(VISIBLE);
        }
    }

    //endregion

    //region Listeners

    /**
     * Start-stop button click listener.
     */
    public final View.OnClickListener   recordListener    = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Missing path is logged, then a fresh recording path is built, so the first tap still
            // records.
            if (TextUtils.isEmpty(filePath)) {
                Audit.aldatiaLog.error("File path has to be saved before recording.");
                filePath = question.buildRecordingPath();
            }

            // Tap toggles: a running recording is stopped; otherwise a recording starts only if no
            // retry sequence is pending, so repeated taps during retries only log.
            if (recording) stopRecording(AudioQuestionView.this);
            else if (trialCount == 0) startRecording();
            else Audit.aldatiaLog.error(
                    "Start recording operation is on its "
                            + (trialCount)
                            + " trial. waiting for result before issuing another request.");
        }
    };

    /** Play-pause button click listener. */
    public final OnClickListener        playPauseListener       = v -> togglePlayback(this);

    /** Delete button click listener. */
    public final OnClickListener        deleteListener      = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a path there is no answer to remove, so the UI is left as it is.
            if (TextUtils.isEmpty(filePath)) {
                Audit.aldatiaLog.error("File path has to be saved before trying to delete it.");
                return;
            }

            // Any active recording or playback is ended first. Both of those paths call
            // showRecordedState, and the code below then overrides it back to the empty state.
            if (recording) stopRecording(AudioQuestionView.this);
            if (playing)
                stopPlayback();

            // Update user interface.
            elapsedTimeText.setText(R.string.time_zero);
            startStopButton.setText(R.string.survey_audio_recorder_rec);
            startStopButton.setVisibility(VISIBLE);
            pickGalleryButton.setVisibility(VISIBLE);
            playPauseButton.setVisibility(GONE);
            deleteButton.setVisibility(GONE);
            visualizer.setVisibility(GONE);
            micIcon.setVisibility(VISIBLE);
            elapsedTimeText.setVisibility(GONE);

            // Restores the exact sizes and margins set in initViews, undoing the shrunken icon and
            // shifted text from showRecordedState and any pulsing from waveformListener.
            foregroundFrame.getLayoutParams().width     = (int) AudioQuestionView.foregroundSize;
            foregroundFrame.getLayoutParams().height    = (int) AudioQuestionView.foregroundSize;
            foregroundFrame.requestLayout();
            int iconSize        = getResources().getDimensionPixelSize(R.dimen.media_preview_icon_size);
            int mediumSpaceSize = getResources().getDimensionPixelSize(R.dimen.size_medium);
            micIcon.getLayoutParams().width                                 = iconSize;
            micIcon.getLayoutParams().height                                = iconSize;
            ((FrameLayout.LayoutParams)micIcon.getLayoutParams()).topMargin  = 0;
            micIcon.requestLayout();
            ((FrameLayout.LayoutParams)elapsedTimeText.getLayoutParams()).topMargin  = (iconSize / 2) + mediumSpaceSize;
            elapsedTimeText.requestLayout();

            // Clearing filePath makes the next record tap build a new path instead of reusing this
            // one.
            question.clearCurrentAnswer();
            filePath = null;
        }
    };

    //endregion

    //region Interactions

    /** Updates elapsed time during recording or playback. Stops recording after 15 minutes. */
    public final Runnable               elapsedTimeTask = new Runnable() {
        @Override
        public void run() {
            elapsedTimeText.setText(DateTimeUtils.formatDuration(elapsedSeconds * 1000));

            int MAX_ELAPSED_SECONDS = 15 * 60;
            // The 15-minute limit applies only while recording; during playback the task keeps
            // reposting until stopPlayback removes it.
            if (++elapsedSeconds >= MAX_ELAPSED_SECONDS && recording) {
                stopRecording(AudioQuestionView.this);
            } else handler.postDelayed(this, 1000);
        }
    };

    /** Reads the duration of the file, stores the file as the answer and updates UI members. */
    public final void loadExistingFile() {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) { // set elapsed time.
                String duration = DateTimeUtils.getMediaDuration(file);
                if (!TextUtils.isEmpty(duration)) {
                    try {
                        // The duration string is read as milliseconds. For example, "65400" gives
                        // elapsedSeconds 65. Text that does not parse leaves the previous time
                        // display unchanged.
                        long durationMsec = Long.parseLong(duration);
                        elapsedSeconds = (int) (durationMsec / 1000);
                        elapsedTimeText.setText(DateTimeUtils.formatDuration(durationMsec));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            if (question != null) {
                // Same storage step as stopRecording: path and current time at the section's loop
                // index, followed by an answer-changed broadcast.
                int index = question.surveySection.loopIndex;
                question.ensureSize(index);
                question.answerFiles.set(index, filePath);
                question.answers.set(index, Calendar.getInstance());
                BaseQuestion.broadcastAnswerChanged();
            }

            showRecordedState();
        }
    }

    /**
     * Startup audio recorder and start recording the user's answer. Retries later while
     * AmbientAudioStream is recording.
     */
    @SuppressLint("NewApi")
    public final void startRecording() {
        // Stop any playback in progress.
        if (playing) stopPlayback();
        // The shared ambient stream instance is read under its class lock; the checks that follow
        // use this local copy.
        AmbientAudioStream audioStream;
        synchronized (AmbientAudioStream.class) {
            audioStream = AmbientAudioStream.instance;
        }
        // Ask AmbientAudioStream to stop if it's recording and retry later.
        if (audioStream != null && audioStream.audioRecord != null) {
            Audit.aldatiaLog.error(
                    "AmbientAudioStream was recording while user wanted to record audio."
                    + "Asking to halt operation");
            if (audioStream.audioRecord != null) audioStream.stopRecording();

            if (trialCount >= 4) {
                Audit.aldatiaLog.error(
                        "Max trial number reached (" + (trialCount) + "). Notifying user.");
                Toast.makeText(getContext(),
                        R.string.survey_audio_recorder_failed_to_start,
                        Toast.LENGTH_LONG).show();
                trialCount = 0;
            } else {
                trialCount++ ;
                handler.postDelayed(this::startRecording, 250L);
            }
            return;
        }
        // The microphone is free here, so any retry sequence ends and the record button becomes
        // usable again.
        trialCount = 0;

        try {
            // Records 44.1 kHz AAC at 96 kbit/s into an MPEG-4 container at filePath. On any
            // failure the recorder is released and nulled, so togglePlayback's recorder check does
            // not block later playback.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFile(filePath);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(96000);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Start recording / listening.
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Audit.aldatiaLog.error("Failed to start recording the audio.");
            if (recorder != null) recorder.release();
            recorder = null;
            return;
        }

        // Setup recording related fields and get recording related values.
        recording = true;
        elapsedSeconds = 0;
        handler.post(elapsedTimeTask);
        elapsedTimer = new Timer();
        // Besides the one-second text task, a Timer fires every 50 ms, starting immediately, with
        // this view; stopRecording cancels it.
        elapsedTimer.schedule(new AudioQuestionTimerTask(this), 0L, 50L);

        // Update views.
        startStopButton.setText(R.string.survey_audio_recorder_stop);
        startStopButton.setVisibility(VISIBLE);
        pickGalleryButton.setVisibility(GONE);
        playPauseButton.setVisibility(GONE);
        deleteButton.setVisibility(VISIBLE);
        // Delete stays visible but disabled during recording; showRecordedState re-enables it.
        deleteButton.setEnabled(false);
        visualizer.setVisibility(VISIBLE);
        micIcon.setVisibility(GONE);
        elapsedTimeText.setVisibility(VISIBLE);
    }

    /**
     * Stops recording the user answer and releases the recorder. Stores the recorded file as the
     * answer. Updates UI for user.
     */
    public static void stopRecording(AudioQuestionView view) {
        // Stop recording and release recorder.
        try {
            view.recorder.stop();
            view.recorder.reset();
            view.recorder.release();
        } catch (Exception e) {
            Audit.aldatiaLog.error("Failed to stop recording audio: " + e.getMessage());
        }
        // togglePlayback rejects playback while recorder is non-null, so clearing it here
        // re-enables playback.
        view.recorder = null; // For checking progress in other parts of app.
        view.recording = false;

        // Update all recording metadata and recording values
        view.handler.removeCallbacks(view.elapsedTimeTask);
        view.elapsedTimer.cancel();
        AudioVisualizer visualizer = view.visualizer;
        // Clears the drawn waveform bars and scroll position so the next recording starts with an
        // empty visualizer.
        visualizer.scrollOffset = 0.0F;
        visualizer.barHeights.clear();
        visualizer.barPositions.clear();
        visualizer.invalidate();

        // Update question answer if question is not null.
        AudioQuestion question = view.question;
        if (question != null) {
            int index = question.surveySection.loopIndex;
            question.ensureSize(index);
            question.answerFiles.set(index, view.filePath);
            // The answer value is the time the recording stopped, kept beside the file path at the
            // same loop index.
            question.answers.set(index, Calendar.getInstance());
            BaseQuestion.broadcastAnswerChanged();
        }

        // Update views.
        view.showRecordedState();
    }

    /** Starts playing recorded file for the user, or stops the running playback. Updates UI. */
    public static void togglePlayback(AudioQuestionView view) {
        if (TextUtils.isEmpty(view.filePath)) {
            Audit.aldatiaLog.error("File path has to be saved before playing.");
            return;
        }
        if (view.recorder != null) {
            Audit.aldatiaLog.error("Recording in progress. Skip request for playback.");
            return;
        }

        if (view.playing) view.stopPlayback();
        else {
            view.player = new MediaPlayer();
            try {
                File file = new File(view.filePath);
                if (!file.exists()) {
                    view.player.release();
                    view.player = null;
                    return;
                }

                // When the file finishes, playback ends through the same path as the pause tap,
                // which returns the UI to the recorded state.
                view.player.setOnCompletionListener(mp -> view.stopPlayback());

                view.player.setDataSource(view.filePath);
                view.player.prepare();
                view.player.start();
                // Set immediately after start() so the catch block can tell whether the player is
                // already running.
                view.playing = true;

                view.startStopButton.setVisibility(GONE);
                view.pickGalleryButton.setVisibility(GONE);
                view.playPauseButton.setText(R.string.pause);
                view.playPauseButton.setVisibility(VISIBLE);
                view.deleteButton.setVisibility(VISIBLE);
                // As in recording, delete is shown but disabled until playback ends.
                view.deleteButton.setEnabled(false);
                view.elapsedTimeText.setVisibility(VISIBLE);
                view.elapsedSeconds = 0;
                view.handler.post(view.elapsedTimeTask);
                view.startVisualizer();

            } catch (Exception e) {
                // A player is released only if playback never began. If the failure comes later,
                // for example in startVisualizer, the player and the playing flag are kept, and
                // the next tap goes to stopPlayback.
                if (!view.playing && view.player != null) {
                    view.player.release();
                    view.player = null;
                }
                Toast.makeText(view.getContext(), R.string.generic_error_msg, Toast.LENGTH_LONG).show();
                Audit.aldatiaLog.error("Failed to start playing the recorded audio." +
                        "FilePath: " + view.filePath);
            }
        }
    }

    /** Stops any running audio player. Updates UI. */
    @SuppressLint("NewApi")
    public final void stopPlayback() {
        // Each release sits in its own try, so a null or failing visualizer or player does not
        // prevent the fields and UI from being reset.
        try {
            waveVisualizer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        waveVisualizer = null;
        try {
            player.release();
        } catch (Exception e) {
            Audit.aldatiaLog.error("Can't release audio player: " + e.getMessage());
        }
        player = null;
        playing = false;
        // Stops the once-per-second time updates; the text keeps the last value shown.
        handler.removeCallbacks(elapsedTimeTask);

        showRecordedState();
    }

    //endregion

    //region Visualizer related

    public final void startVisualizer() {
        // Attaches to the player's audio session, so startVisualizer must run after player is
        // created. Capture size can be changed only while the Visualizer is disabled, hence the
        // disable, configure, enable sequence.
        waveVisualizer = new Visualizer(player.getAudioSessionId());
        waveVisualizer.setEnabled(false);
        waveVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        // Requests waveform data only, with FFT off, at half the maximum capture rate, using the
        // largest capture size the device supports.
        waveVisualizer.setDataCaptureListener(waveformListener, Visualizer.getMaxCaptureRate() / 2, true, false);
        waveVisualizer.setEnabled(true);
    }

    /** Resizes the foreground frame with the average amplitude of the played waveform. */
    public Visualizer.OnDataCaptureListener waveformListener        = new Visualizer.OnDataCaptureListener() {

        @Override
        public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
            // Averages byte magnitudes as a fraction of 128, then maps the average to a frame size
            // clamped between iconSize and foregroundSize. For example, 1024 bytes of magnitude 64
            // give a sum of 1023 times 64 = 65472, and an average of 65472 / 131072, about 0.5.
            if (bytes == null || bytes.length == 0) return;
            float sum = 0.0F;
            for (int index = 0; index < bytes.length - 1; index++) {
                sum += (float)Math.abs(bytes[index]);
            }
            float avg = sum / (float)(bytes.length * 128);
            float newSize = StringFormat.scale(1.0F, avg, foregroundSize - iconSize, iconSize);
            // Clamping keeps the pulsing frame no smaller than the icon and no larger than its
            // resting size.
            newSize = newSize > foregroundSize ? foregroundSize :
                    newSize < iconSize    ? iconSize     : newSize;

            foregroundFrame.getLayoutParams().width     = (int) newSize;
            foregroundFrame.getLayoutParams().height    = (int) newSize;
            foregroundFrame.requestLayout();
        }

        // Never called, because FFT capture is turned off in startVisualizer.
        @Override
        public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
        }
    };

    //endregion

    //region Utils and view updates.

    /** Update view as recording is complete. */
    public final void showRecordedState() {
        // Update user interface.
        startStopButton.setText(R.string.survey_audio_recorder_rec);
        startStopButton.setVisibility(GONE);
        pickGalleryButton.setVisibility(GONE);
        playPauseButton.setText(R.string.survey_audio_recorder_play);
        playPauseButton.setVisibility(VISIBLE);
        deleteButton.setVisibility(VISIBLE);
        deleteButton.setEnabled(true);
        visualizer.setVisibility(GONE);
        micIcon.setVisibility(VISIBLE);
        elapsedTimeText.setVisibility(VISIBLE);

        // Resets any size left by waveformListener back to the static resting size.
        foregroundFrame.getLayoutParams().width     = (int) AudioQuestionView.foregroundSize;
        foregroundFrame.getLayoutParams().height    = (int) AudioQuestionView.foregroundSize;
        foregroundFrame.requestLayout();

        int iconSize        = getResources().getDimensionPixelSize(R.dimen.media_preview_icon_size);
        int mediumSpaceSize = getResources().getDimensionPixelSize(R.dimen.size_medium);
        micIcon.getLayoutParams().width                                 = iconSize / 2;
        micIcon.getLayoutParams().height                                = iconSize / 2;
        ((FrameLayout.LayoutParams)micIcon.getLayoutParams()).topMargin  = -(mediumSpaceSize / 2);
        micIcon.requestLayout();
        ((FrameLayout.LayoutParams)elapsedTimeText.getLayoutParams()).topMargin  = ((iconSize / 2) + mediumSpaceSize) / 2;
        elapsedTimeText.requestLayout();
    }

    //endregion

}

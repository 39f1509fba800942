/*
 * Shows a video answer as a preview box with an icon and a duration, above buttons to record, pick
 * from the gallery, play and delete. Capture takes two steps. preparePendingVideo marks the
 * question and builds a target file path in the upload-ready directory. commitPendingVideo then
 * stores that path and a timestamp at the question's current index, broadcasts the change and
 * calls setVideo. setVideo shows the duration, swaps the record and pick buttons for play and
 * delete, and shrinks and lifts the icon. commitPendingVideo reads the question from the view's
 * tag.
 */
package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.VideoQuestion;
import com.aldatia.base_app.tools.DateTimeUtils;
import com.aldatia.base_app.tools.FileUtils;
import com.google.android.material.button.MaterialButton;

import im.vector.app.VectorApplication;

import java.io.File;
import java.util.Calendar;

import unnamed.StringBuildUtils;

/** Video question view where the user can record a video or pick one from the gallery. */

public class VideoQuestionView extends LinearLayout {
    public MaterialButton takeVideoButton;
    public MaterialButton pickGalleryButton;
    public MaterialButton playVideoButton;
    public MaterialButton deleteVideoButton;
    public TextView elapsedTimeText;
    public ImageView playIcon;

    public interface MediaPlayerCallbacks {
        void onVideoReady(final String videoFilePath);
    }

    public static final int DEFAULT_STATE = 0;

    /**
     * -1 means no capture is pending. preparePendingVideo sets it to the question's id, and
     * commitPendingVideo acts only while it is not -1, then resets it.
     */
    public int questionIndex = -1;
    /**
     * An empty string means no pending file; it is cleared together with questionIndex.
     */
    public String pendingVideoPath = "";

    public VideoQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VideoQuestionView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * An empty path leaves the view unchanged. A missing file or a duration that cannot be read
     * still switches the buttons but keeps the previous time text.
     */
    private void setVideo (final String videoPath) {
        if (TextUtils.isEmpty(videoPath)) return;

        File path = new File(videoPath);

        if (path.exists()) {
            String durationText = DateTimeUtils.getMediaDuration(path);
            if (!TextUtils.isEmpty(durationText)) {
                try {
                    // A non-numeric duration string is ignored, so the time text keeps its
                    // previous value.
                    long duration = Long.parseLong(durationText);
                    elapsedTimeText.setText(DateTimeUtils.formatDuration(duration));
                } catch (NumberFormatException e) {
                }
            }
        }

            takeVideoButton.setVisibility(GONE);
            pickGalleryButton.setVisibility(GONE);

            playVideoButton.setVisibility(VISIBLE);
            deleteVideoButton.setVisibility(VISIBLE);
            elapsedTimeText.setVisibility(VISIBLE);

        int iconSize = getResources().getDimensionPixelSize(R.dimen.media_preview_icon_size);
        int padding = getResources().getDimensionPixelSize(R.dimen.size_medium);

        // Halves the icon and pulls it up by half the padding to make room for the time text. For
        // example, iconSize 96 and padding 16 give a 48 px icon with a top margin of -8. The cast
        // holds because initViews added the icon to a FrameLayout with FrameLayout params.
        final int playerIconSizeSmall = iconSize / 2;
        playIcon.getLayoutParams().width = playerIconSizeSmall;
        playIcon.getLayoutParams().height = playerIconSizeSmall;
        ((FrameLayout.LayoutParams) playIcon.getLayoutParams()).topMargin = -1 * padding / 2;
        // The params were changed in place, which does not by itself trigger a new layout pass.
        playIcon.requestLayout();
    }

    public final void initViews(final Context context) {
        final int backgroundSize = getResources().getDimensionPixelSize(R.dimen.media_preview_background_size);
        final int iconSize = getResources().getDimensionPixelSize(R.dimen.media_preview_icon_size);
        final int padding = getResources().getDimensionPixelSize(R.dimen.size_medium);
        final int contentSpacingSize = getResources().getDimensionPixelSize(R.dimen.size_x_large);

        playIcon = new ImageView(context);
        playIcon.setId(R.id.question_video_icon);
        playIcon.setImageResource(R.drawable.ic_video);
        playIcon.setContentDescription(context.getString(R.string.survey_video_capture_button));
        playIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);

        elapsedTimeText = new TextView(context);
        elapsedTimeText.setId(R.id.question_video_elapsed_time_text);
        elapsedTimeText.setText(R.string.time_zero);
        elapsedTimeText.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        elapsedTimeText.setVisibility(GONE);

        final View background = new FrameLayout(context);
        background.setBackground(ContextCompat.getDrawable(context, R.drawable.question_media_preview_background_with_border));

        // Stacks the background, the icon and the time text, all centered, in one frame.
        final ViewGroup iconContainer = new FrameLayout(context);
        FrameLayout.LayoutParams backgroudLayoutParams = new FrameLayout.LayoutParams(backgroundSize, backgroundSize);
        backgroudLayoutParams.gravity = Gravity.CENTER;
        iconContainer.addView(background, backgroudLayoutParams);
        FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
        iconLayoutParams.gravity = Gravity.CENTER;
        iconContainer.addView(playIcon, iconLayoutParams);
        FrameLayout.LayoutParams timeLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timeLayoutParams.gravity = Gravity.CENTER;
        // Puts the time text below the center, under the halved icon. For example, iconSize 96 and
        // padding 16 give (48 + 16) / 2 = 32 px.
        timeLayoutParams.topMargin = (iconSize / 2 + padding) / 2;
        iconContainer.addView(elapsedTimeText, timeLayoutParams);

        // The third constructor argument picks the bordered or borderless button style, and all
        // four buttons are backgroundSize wide so they line up with the preview box.
        takeVideoButton = new MaterialButton(context, null, R.attr.surveyBorderedButton);
        takeVideoButton.setId(R.id.question_video_take_video_button);
        takeVideoButton.setText(R.string.survey_video_record_button);
        LayoutParams layoutParamsTakeVideo = new LayoutParams(backgroundSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsTakeVideo.topMargin = contentSpacingSize;

        pickGalleryButton = new MaterialButton(context, null, R.attr.surveyBorderlessButton);
        pickGalleryButton.setId(R.id.question_video_pick_gallery_button);
        pickGalleryButton.setText(R.string.survey_image_pick_from_gallery_button);
        LayoutParams layoutParamsGalleryButton = new LayoutParams(backgroundSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsGalleryButton.topMargin = contentSpacingSize / 2;

        playVideoButton = new MaterialButton(context, null, R.attr.surveyBorderedButton);
        playVideoButton.setId(R.id.question_video_play_video_button);
        playVideoButton.setText(R.string.survey_audio_recorder_play);
        playVideoButton.setVisibility(GONE);
        LayoutParams layoutParamsPlayVideo = new LayoutParams(backgroundSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsPlayVideo.topMargin = contentSpacingSize;

        deleteVideoButton = new MaterialButton(context, null, R.attr.surveyBorderlessButton);
        deleteVideoButton.setId(R.id.question_video_delete_video_button);
        deleteVideoButton.setText(R.string.delete);
        deleteVideoButton.setVisibility(GONE);
        LayoutParams layoutParamsDeleteButton = new LayoutParams(backgroundSize, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsDeleteButton.topMargin = contentSpacingSize / 2;

        setId(R.id.question_video_view);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        addView(iconContainer, new LayoutParams(backgroundSize, backgroundSize));
        addView(takeVideoButton, layoutParamsTakeVideo);
        addView(pickGalleryButton, layoutParamsGalleryButton);
        addView(playVideoButton, layoutParamsPlayVideo);
        addView(deleteVideoButton, layoutParamsDeleteButton);

        ViewGroup.LayoutParams layoutParams =  new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    public final void commitPendingVideo() {
        // The view's tag must hold the VideoQuestion, and its videoPaths and answers lists must
        // already have a slot at the current index, because set throws otherwise.
        if (questionIndex != -1 && !TextUtils.isEmpty(pendingVideoPath)) {
            VideoQuestion question = (VideoQuestion) getTag();
            String videoPath = pendingVideoPath;
            int index = question.getCurrentIndex();
            question.videoPaths.set(index, videoPath);
            // The stored answer is the moment of the commit.
            question.answers.set(index, Calendar.getInstance());

            BaseQuestion.broadcastAnswerChanged();
            // The pending path is still read here, so clearing the pending state has to come after
            // this call.
            setVideo(pendingVideoPath);

            questionIndex = -1;
            pendingVideoPath = "";
        }
    }

    /**
     * Survey id 7 and question 12 give the base name "-7-12.mp4" before FileUtils adds its
     * timestamp. The full path is the upload-ready directory, File.separator and that name joined
     * by StringBuildUtils.appendTwoStrings. Calling this again before a commit replaces the
     * pending path.
     */
    public final void preparePendingVideo(VideoQuestion question) {
        questionIndex = question.questionId;
        String filename = new StringBuilder().append("-").append(question.surveySection.survey.getId()).append("-").append(question.questionId).append(".mp4").toString();
        filename = FileUtils.createTimestampedFileName(filename);

        pendingVideoPath = StringBuildUtils.appendTwoStrings(new StringBuilder().append(FileUtils.getUploadReadyDirectory(VectorApplication.Companion.getAppContext())), File.separator, filename);
    }

}

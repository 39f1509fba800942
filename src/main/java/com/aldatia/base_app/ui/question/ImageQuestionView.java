/*
 * Builds an image answer widget. A bordered square preview holds a camera icon and a hidden
 * circular preview image, with buttons below it in one centred column. At first the take-photo and
 * pick-from-gallery buttons are shown. setImage loads the image and swaps to the preview with its
 * view and delete buttons. bindQuestion is a static helper that stores the question id and
 * computes the file path used for this answer's image.
 */
package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.question.ImageQuestion;
import com.aldatia.base_app.tools.FileUtils;
import com.aldatia.base_app.ui.custom.AldatiaImageView;
import com.google.android.material.button.MaterialButton;

import im.vector.app.VectorApplication;

import unnamed.StringBuilderFactory;

public class ImageQuestionView extends LinearLayout {

    public ImageView cameraIcon;
    public FrameLayout previewContainer;
    public AldatiaImageView previewImage;
    public MaterialButton takePhotoButton;
    public MaterialButton pickGalleryButton;
    public MaterialButton viewImageButton;
    public MaterialButton deleteImageButton;

    /**
     * -1 until bindQuestion stores the question's questionId here.
     */
    public int questionIndex = -1;
    /**
     * Empty until bindQuestion sets the full path inside the upload-ready directory.
     */
    public String imagePath = "";

    public ImageQuestionView(Context context) {
        super(context);
        initViews(context);
    }

    public ImageQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * All four buttons are previewSize wide, so they line up with the preview. Bordered buttons
     * get the full default padding above them and borderless ones get half.
     */
    public final void initViews(Context context) {
        int previewSize = getResources().getDimensionPixelSize(R.dimen.media_preview_background_size);
        int previewContentSize = getResources().getDimensionPixelSize(R.dimen.media_preview_foreground_size);
        int previewIconSize = getResources().getDimensionPixelSize(R.dimen.media_preview_icon_size);
        int defaultPadding = getResources().getDimensionPixelSize(R.dimen.size_x_large);

        cameraIcon = new ImageView(context);
        cameraIcon.setId(R.id.question_image_icon);
        cameraIcon.setImageResource(R.drawable.ic_camera);
        cameraIcon.setContentDescription(context.getString(R.string.survey_image_thumbnail_content_description));
        cameraIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);

        previewImage = new AldatiaImageView(context);
        previewImage.setId(R.id.question_image_circular_image);
        previewImage.setShadowSize(0.0F, 0.0F);
        // Half the content size is used as the corner radius, so the square preview renders as a
        // circle. For example, 200 >> 1 gives radius 100.
        previewImage.setRadius(previewContentSize >> 1);
        previewImage.setContentDescription(context.getString(R.string.survey_image_thumbnail_content_description));
        previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        previewImage.setVisibility(GONE);

        previewContainer = new FrameLayout(context);
        previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.question_media_preview_background_with_border));

        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(previewContainer, new FrameLayout.LayoutParams(previewSize, previewSize) {{
            gravity = Gravity.CENTER;
        }});
        frameLayout.addView(cameraIcon, new FrameLayout.LayoutParams(previewIconSize, previewIconSize) {{
            gravity = Gravity.CENTER;
        }});
        // Added last, so the preview image draws above the camera icon. setImage also hides the
        // icon.
        frameLayout.addView(previewImage, new FrameLayout.LayoutParams(previewContentSize, previewContentSize) {{
            gravity = Gravity.CENTER;
        }});

        takePhotoButton = new MaterialButton(context, null, R.attr.surveyBorderedButton);
        takePhotoButton.setId(R.id.question_image_take_photo_button);
        takePhotoButton.setText(R.string.survey_image_capture_button);

        LayoutParams takePhotoButtonLayoutParams = new LayoutParams(previewSize, LayoutParams.WRAP_CONTENT);
        takePhotoButtonLayoutParams.topMargin = defaultPadding;

        pickGalleryButton = new MaterialButton(context, null, R.attr.surveyBorderlessButton);
        pickGalleryButton.setId(R.id.question_image_pick_gallery_button);
        pickGalleryButton.setText(R.string.survey_image_pick_from_gallery_button);

        LayoutParams pickGalleryButtonLayoutParams = new LayoutParams(previewSize, LayoutParams.WRAP_CONTENT);
        pickGalleryButtonLayoutParams.topMargin = defaultPadding >> 1;

        viewImageButton = new MaterialButton(context, null, R.attr.surveyBorderedButton);
        viewImageButton.setId(R.id.question_image_view_image_button);
        viewImageButton.setText(R.string.view);
        viewImageButton.setVisibility(GONE);

        LayoutParams viewImageButtonLayoutParams = new LayoutParams(previewSize, LayoutParams.WRAP_CONTENT);
        viewImageButtonLayoutParams.topMargin = defaultPadding;

        deleteImageButton = new MaterialButton(context, null, R.attr.surveyBorderlessButton);
        deleteImageButton.setId(R.id.question_image_delete_image_button);
        deleteImageButton.setText(R.string.delete);
        deleteImageButton.setVisibility(GONE);

        LayoutParams deleteImageButtonLayoutParams = new LayoutParams(previewSize, LayoutParams.WRAP_CONTENT);
        deleteImageButtonLayoutParams.topMargin = defaultPadding >> 1;

        setId(R.id.question_image_view);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        addView(frameLayout, new LayoutParams(previewSize, previewSize));
        addView(takePhotoButton, takePhotoButtonLayoutParams);
        addView(pickGalleryButton, pickGalleryButtonLayoutParams);
        addView(viewImageButton, viewImageButtonLayoutParams);
        addView(deleteImageButton, deleteImageButtonLayoutParams);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Loads the image into the circular preview, hides both capture buttons and the camera icon,
     * and shows the view and delete buttons.
     */
    public void setImage(String uri) {
        previewImage.loadImage(uri);
        takePhotoButton.setVisibility(GONE);
        pickGalleryButton.setVisibility(GONE);
        viewImageButton.setVisibility(VISIBLE);
        deleteImageButton.setVisibility(VISIBLE);
        cameraIcon.setVisibility(GONE);
        previewImage.setVisibility(VISIBLE);
    }

    /**
     * Ties the view to a question. The file name combines the section id and question id with a
     * .jpg suffix and passes through FileUtils.createTimestampedFileName. The full path is the
     * upload-ready directory plus that name, as for audio and video answers.
     */
    public static void bindQuestion(ImageQuestionView view, ImageQuestion question) {
        // Stores questionId, not a list position, in questionIndex.
        view.questionIndex = question.questionId;
        // The name is built by appending the survey's id (reached through surveySection.survey), a
        // dash, questionId and ".jpg" to StringBuilderFactory.of("-"). The result is then passed
        // to createTimestampedFileName.
        String fileName = FileUtils.createTimestampedFileName(StringBuilderFactory.of("-").append(question.surveySection.survey.getId()).append("-").append(question.questionId).append(".jpg").toString());
        // The path is the upload-ready directory of the application context, a slash, and the file
        // name. No file is created here.
        view.imagePath = FileUtils.getUploadReadyDirectory(VectorApplication.Companion.getAppContext()) + "/" + fileName;
    }
}

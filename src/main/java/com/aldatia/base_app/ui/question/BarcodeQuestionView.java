/*
 * Builds a barcode answer widget. A bordered square preview holds a barcode icon and a hidden
 * result text stacked in a FrameLayout, followed by a scan button and a hidden delete button in
 * one centred column. initViews builds the empty state once. showScanResult moves the widget into
 * the scanned state: it relabels the scan button, reveals the delete button and the result text,
 * swaps the icon image and lifts the icon.
 */
package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

public class BarcodeQuestionView extends LinearLayout {

    public ImageView barcodeIcon;
    public TextView scanResultText;
    public FrameLayout previewContainer;
    public MaterialButton scanButton;
    public MaterialButton deleteButton;

    /**
     * Starts at -1, meaning no value has been assigned yet.
     */
    public int index = -1;

    public BarcodeQuestionView(Context context) {
        super(context);
        initViews(context);
    }

    public BarcodeQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        // These four sizes drive the whole layout. Both buttons are previewSize wide, so they line
        // up with the square preview above them.
        int previewSize = getResources().getDimensionPixelSize(R.dimen.media_preview_background_size);
        int previewContentSize = getResources().getDimensionPixelSize(R.dimen.media_preview_foreground_size);
        int previewIconSize = getResources().getDimensionPixelSize(R.dimen.media_preview_icon_size);
        int defaultPadding = getResources().getDimensionPixelSize(R.dimen.size_x_large);

        barcodeIcon = new ImageView(context);
        barcodeIcon.setId(R.id.question_barcode_image_view);
        barcodeIcon.setImageResource(R.drawable.ic_barcode);
        barcodeIcon.setContentDescription(context.getString(R.string.survey_video_capture_barcode));
        barcodeIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);

        scanResultText = new TextView(context);
        scanResultText.setId(R.id.question_barcode_scan_result_text);
        scanResultText.setTextAppearance(context, R.style.TextAppearance_AppCompat_Body2);
        scanResultText.setTextColor(ContextCompat.getColor(context, R.color.black_1));
        scanResultText.setGravity(Gravity.CENTER);
        // Long results are capped at two lines and cut with an ellipsis at the end.
        scanResultText.setMaxLines(2);
        scanResultText.setEllipsize(TextUtils.TruncateAt.END);
        scanResultText.setVisibility(View.GONE);

        previewContainer = new FrameLayout(context);
        previewContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.question_media_preview_background_with_border));

        // Children are added in the order container, text, icon. A FrameLayout draws later
        // children on top, so the icon draws above the result text.
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(previewContainer, new FrameLayout.LayoutParams(previewSize, previewSize) {{
            gravity = Gravity.CENTER;
        }});
        // The text is narrower than the preview content, for example 160 - 24 = 136 px. Its top
        // margin of half the icon size pushes it below the centre, so it sits under the icon
        // instead of behind it.
        frameLayout.addView(scanResultText, new FrameLayout.LayoutParams(previewContentSize - defaultPadding, FrameLayout.LayoutParams.WRAP_CONTENT) {{
            gravity = Gravity.CENTER;
            topMargin = previewIconSize / 2;
        }});
        frameLayout.addView(barcodeIcon, new FrameLayout.LayoutParams(previewIconSize, previewIconSize) {{
            gravity = Gravity.CENTER;
        }});

        // The three-argument constructor applies the bordered button style from the theme
        // attribute.
        scanButton = new MaterialButton(context, null, R.attr.surveyBorderedButton);
        scanButton.setId(R.id.question_barcode_scan_button);
        scanButton.setText(R.string.survey_video_capture_barcode);

        LayoutParams scanButtonLayoutParams = new LayoutParams(previewSize, LayoutParams.WRAP_CONTENT);
        scanButtonLayoutParams.topMargin = defaultPadding;

        deleteButton = new MaterialButton(context, null, R.attr.surveyBorderlessButton);
        deleteButton.setId(R.id.question_barcode_delete_button);
        deleteButton.setText(R.string.delete);
        deleteButton.setVisibility(View.GONE);

        LayoutParams deleteButtonLayoutParams = new LayoutParams(previewSize, LayoutParams.WRAP_CONTENT);
        // Half the default padding: for example, 24 >> 1 gives a 12 px gap between the scan button
        // and the delete button.
        deleteButtonLayoutParams.topMargin = defaultPadding >> 1;

        setId(R.id.question_barcode_view);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        addView(frameLayout, new LayoutParams(previewSize, previewSize));
        addView(scanButton, scanButtonLayoutParams);
        addView(deleteButton, deleteButtonLayoutParams);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Repeated calls only replace the text. The icon margin is set rather than adjusted, so it
     * stays at the same value.
     */
    public final void showScanResult(String result) {
        scanButton.setText(R.string.change);
        deleteButton.setVisibility(View.VISIBLE);
        scanResultText.setVisibility(View.VISIBLE);
        scanResultText.setText(result);
        barcodeIcon.setImageResource(R.drawable.ic_barcode_preview);
        ((FrameLayout.LayoutParams) barcodeIcon.getLayoutParams()).topMargin = -getResources().getDimensionPixelSize(R.dimen.size_medium);
        barcodeIcon.requestLayout();
    }
}

/*
 * Hosts an editor for a free-form text question, with an optional list of autocomplete options
 * below it. onAttach keeps the Context that onCreateView then uses to build the editor. Because of
 * this, question, and also anchor and progressBarShown if they are used, must be set before the
 * view is created. When anchor is set, a disabled copy of the text box is drawn at the anchor's
 * position over a transparent main layout, and a task is posted on the editor 150 ms later. onStop
 * clears focus and hides the keyboard.
 */
package com.aldatia.base_app.ui.question;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity;
import com.aldatia.base_app.activities.survey.question.FreeFormTextQuestion;
import com.aldatia.base_app.tools.Coordinate;
import com.aldatia.base_app.ui.utility.ViewUtils;
import com.google.android.material.button.MaterialButton;

import im.vector.app.VectorApplication;

import java.util.ArrayList;

import unnamed.CallbackDispatcher;
import unnamed.ClickDispatcher3;
import unnamed.DeferredTask;
import unnamed.ClickListener2;
import unnamed.OptionSelectedCallback;

public class FreeFormTextFragment extends Fragment {

    /**
     * Position and size of the text box that the overlay is placed at. onCreateView changes its
     * top and left in place.
     */
    @Nullable public Coordinate anchor;
    public FreeFormTextQuestion question;
    @Nullable public OptionsAdapter optionsAdapter;
    @Nullable public FreeFormTextQuestionView overlayView;
    @Nullable public FrameLayout rootView;
    @Nullable public LinearLayout mainLayout;
    @Nullable public RecyclerView optionsList;
    @Nullable public FreeFormTextQuestionView editText;
    @Nullable public MaterialButton doneButton;
    /**
     * True when the question has at least one autocomplete option. It decides how the editor is
     * sized.
     */
    public boolean hasOptions;
    @Nullable public Context context;
    /**
     * When true, the survey progress bar height is also taken off the anchor's top.
     */
    public boolean progressBarShown = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_form_text, container, false);
        editText = FreeFormTextQuestionView.create(context, question, true);
        editText.setId(R.id.question_free_form_text_editable_view);
        editText.setTextWatcher(new CallbackDispatcher(this, 6));

        // The adapter starts with an empty options list.
        optionsAdapter = new FreeFormTextFragment.OptionsAdapter();
        optionsAdapter.listener = new OptionSelectedCallback(this, 5);

        optionsList = view.findViewById(R.id.listView);
        optionsList.setHasFixedSize(true);
        optionsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        optionsList.setAdapter(optionsAdapter);

        rootView = view.findViewById(R.id.rootView);
        mainLayout = view.findViewById(R.id.mainLayout);

        doneButton = view.findViewById(R.id.doneButton);
        // The Done button starts enabled only if the editor already holds text when the view is
        // created.
        doneButton.setEnabled(!TextUtils.isEmpty(editText.getEditText().getText().toString()));
        doneButton.setOnClickListener(new ClickDispatcher3(this, 11));

        hasOptions = question.autocompleteOptions.size() > 0;

        // With options, the editor wraps its content so the list below gets the remaining space.
        // Without options, the list is hidden and the editor gets height 0 with weight 1, so it
        // fills the main layout. In both cases it is inserted at index 0.
        if(hasOptions) {
            optionsList.setVisibility(View.VISIBLE);
            mainLayout.addView(editText, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        else {
            optionsList.setVisibility(View.GONE);
            mainLayout.addView(editText, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }

        if (anchor != null) {
            boolean isRTL = VectorApplication.Companion.isRTL();
            // loc is the same object as anchor, so every change made through loc or anchor changes
            // the caller's Coordinate. Calling onCreateView again subtracts the offsets again.
            Coordinate loc = anchor;

            int topOffset;
            if (progressBarShown) {
                topOffset = getResources().getDimensionPixelSize(R.dimen.survey_progress_height);
            } else {
                topOffset = 0;
            }

            // For example, top 500, progress bar 8 and size_semi_huge 40 give 500 - 8 - 40 = 452.
            // The status bar step below starts from this reduced value.
            loc.top = anchor.top - topOffset - getResources().getDimensionPixelSize(R.dimen.size_semi_huge);
            loc = anchor;

            // getIdentifier returns 0 when the platform resource is missing, and then no status
            // bar height is subtracted. Continuing the example, 452 - 24 = 428.
            int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = statusBarHeightId > 0 ? context.getResources().getDimensionPixelSize(statusBarHeightId) : 0;
            loc.top = anchor.top - statusBarHeight;

            // Only in left-to-right layouts, and only when hosted in SurveyPresentingActivity,
            // left is shifted by the width the fragment container lacks compared with the screen.
            // For example, 1080 - 720 moves it 360 px to the left.
            if (!isRTL && context instanceof SurveyPresentingActivity) {
                View fragmentContainerView = ((SurveyPresentingActivity) context).findViewById(R.id.fragment);
                int fragmentContainerWidth = fragmentContainerView.getWidth();
                int screenWidth = ViewUtils.getScreenWidth(context);
                loc = anchor;
                loc.left -= (screenWidth - fragmentContainerWidth);
            }

            FreeFormTextQuestionView rv = new FreeFormTextQuestionView(context);
            rv.setEnabled(false);
            rv.setBackground(ContextCompat.getDrawable(context, R.drawable.text_box_frame));

            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(anchor.width, anchor.height);
            // In right-to-left layouts the anchor's left value is used as the end margin instead,
            // so the overlay mirrors onto the other side.
            params.setMargins(isRTL ? 0 : anchor.left, anchor.top, isRTL ? anchor.left : 0, 0);
            overlayView = rv;
            rootView.addView(overlayView, params);
            // Alpha 0 hides the real layout but keeps it measured and placed, so only the overlay
            // copy is visible at first.
            mainLayout.setAlpha(0f);
            editText.postDelayed(new DeferredTask(this, 5), 150L);
        }

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // editText is set only in onCreateView, so this relies on the view having been created.
        editText.clearFocus();
        ViewUtils.hideKeyboard(editText);
    }

    public static final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public FreeFormTextFragment.OptionsAdapter.OptionClickListener listener;
        @NonNull public ArrayList<String> options = new ArrayList<>();

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FreeFormTextFragment.OptionsAdapter.OptionViewHolder itemViewHolder = (FreeFormTextFragment.OptionsAdapter.OptionViewHolder) holder;
            String text = options.get(position);
            itemViewHolder.optionText.setText(text);
            // A new listener is attached on every bind, so a recycled row always reports the text
            // it currently shows.
            itemViewHolder.itemView.setOnClickListener(new ClickListener2(1, this, text));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_form_text_option, parent, false);
            return new FreeFormTextFragment.OptionsAdapter.OptionViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        public static final class OptionViewHolder extends RecyclerView.ViewHolder {
            public OptionViewHolder(View view) {
                super(view);
                optionText = view.findViewById(R.id.textView);
            }

            public TextView optionText;
        }

        public interface OptionClickListener {
        }
    }
}

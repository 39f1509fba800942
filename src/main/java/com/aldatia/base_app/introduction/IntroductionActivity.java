/*
 * Builds and runs the onboarding pager: onCreate reads five parallel resource arrays into the
 * shared IntroductionUtils.pages list, converts those items into PaperOnboardingPage objects and
 * hands them to an OnboardingView. The view's page-selection callback and the previous and next
 * click listener drive updateButtons, which keeps button visibility and labels in step with the
 * current page. Launch extras decide whether the skip button shows, and one flavor adds a second
 * extra that can hide it again.
 */
package com.aldatia.base_app.introduction;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aldatia.base_app.Flavors;
import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.google.android.material.button.MaterialButton;
import com.ramotion.paperonboarding.PaperOnboardingPage;
import com.ramotion.paperonboarding.utils.Direction;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.text.Regex;

import unnamed.CallbackDispatcher;
import unnamed.ClickDispatcher;
import unnamed.IntroItem;
import unnamed.OnboardingListener;
import unnamed.OnboardingView;

public class IntroductionActivity extends AldatiaBaseActivity {

    /**
     * Whether the skip button may stay visible in flavors that require phone validation.
     */
    public boolean skipPhoneValidation = false;

    public MaterialButton skipButton;
    public MaterialButton previousButton;

    public MaterialButton nextButton;

    /**
     * Created at the end of onCreate; updateButtons and the navigation listener dereference it, so
     * neither may run before it is assigned.
     */
    public OnboardingView onboardingController;

    public final CallbackDispatcher completionCallback = new CallbackDispatcher(this, 2);

    /**
     * Shared by the previous and next buttons; it tells them apart by view id and asks the
     * controller to move one page in that direction.
     */
    public final View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view.getId() == R.id.previous) {
                IntroductionActivity.this.onboardingController.moveToPage(Direction.PREVIOUS, false);
            } else if (view.getId() == R.id.next) {
                IntroductionActivity.this.onboardingController.moveToPage(Direction.NEXT, false);
            }

        }
    };

    public final OnboardingListener onboardingListener = new OnboardingListener() {
        // Called on each page change so the buttons match the newly selected page.
        public void onSelected(int number) {
            IntroductionActivity.this.updateButtons();
        }

        public void onDeselected(int number) {
        }
    };

    /**
     * Hides previous on page 0 and labels next as start on the last page, so with four pages page
     * 3 shows start and pages 0 to 2 show next.
     */
    public final void updateButtons() {
        // There is no previous button on the first page.
        this.previousButton.setVisibility(this.onboardingController.currentPage == 0 ? View.GONE : View.VISIBLE);
        TextView nextText = this.nextButton;
        OnboardingView controller = this.onboardingController;

        nextText.setText(controller.currentPage == controller.pages.size() - 1 ? R.string.start : R.string.next);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_main_layout);

        this.skipButton = findViewById(R.id.skip);
        this.skipButton.setOnClickListener(new ClickDispatcher(this, 2));

        this.previousButton = findViewById(R.id.previous);
        this.previousButton.setOnClickListener(navigationClickListener);

        this.nextButton = findViewById(R.id.next);
        this.nextButton.setOnClickListener(navigationClickListener);

        // Each array is read at the same index i, so one page's entries must sit at the same
        // position in all five arrays, and every array needs at least as many entries as titles,
        // whose length sets the page count.
        Resources resources = VectorApplication.Companion.getAppContext().getResources();
        TypedArray titles = resources.obtainTypedArray(R.array.titles);
        TypedArray descriptions = resources.obtainTypedArray(R.array.descriptions);
        TypedArray icons = resources.obtainTypedArray(R.array.icons);
        TypedArray colors = resources.obtainTypedArray(R.array.colors);
        TypedArray permissions = resources.obtainTypedArray(R.array.permissions);
        // The list is static, so it is emptied first; otherwise recreating the activity would
        // append a second copy of every page.
        IntroductionUtils.pages.clear();
        for (int i = 0; i < titles.length(); i++) {
            CharSequence title = titles.getText(i);
            CharSequence description;
            if (descriptions.getResourceId(i, -1) == R.string.introduction_data_text) {
                // Campus accounts get their own data collection text.
                String username = UserManager.Companion.getInstance().getUserInfo().getUsername();
                boolean campusUser = username != null
                        && new Regex("p[0-9]{5}@campus\\.example").matches(username.trim().toLowerCase(Locale.ROOT));
                if (campusUser) {
                    description = resources.getString(R.string.introduction_data_text_yale);
                } else {
                    description = descriptions.getText(i);
                }
            } else {
                description = descriptions.getText(i);
            }
            int color = colors.getInt(i, -1);
            int iconRes = icons.getResourceId(i, -1);
            Permission permission = Permission.valueOf(permissions.getString(i));
            IntroductionUtils.pages.add(new IntroItem(title, description, color, iconRes, permission));
        }
        // The TypedArray instances are released once the loop no longer reads from them.
        titles.recycle();
        descriptions.recycle();
        icons.recycle();
        colors.recycle();
        permissions.recycle();

        // The skip button shows only when the launch intent carries skip_show set to true.
        skipButton.setVisibility(getIntent() != null && getIntent().getBooleanExtra("skip_show", false) ? View.VISIBLE : View.GONE);
        // Runs after the skip_show check, so in this flavor the button is hidden again unless
        // skip_phone_validation is also true.
        if (Flavors.isStudy805()) {
            if (getIntent() != null) {
                skipPhoneValidation = getIntent().getBooleanExtra("skip_phone_validation", false);
            }
            if (!skipPhoneValidation) {
                findViewById(R.id.skip).setVisibility(View.GONE);
            }
        }

        View view = findViewById(R.id.onboardingRootView);
        ArrayList<PaperOnboardingPage> pageList = new ArrayList<>();
        Iterator<IntroItem> iterator = IntroductionUtils.pages.iterator();

        while (iterator.hasNext()) {
            IntroItem introItem = iterator.next();
            CharSequence title = introItem.title;
            CharSequence description = introItem.description;
            int iconRes = introItem.iconRes;
            int labelRes = introItem.labelRes;
            Permission permission = introItem.permission;
            PaperOnboardingPage page = new PaperOnboardingPage(title, description, iconRes, labelRes, permission);

            pageList.add(page);
        }

        // Listeners are attached after construction and updateButtons runs last, because it reads
        // the controller's current page and page list.
        OnboardingView onboardingView = new OnboardingView(this, view, pageList, this.getApplicationContext());
        this.onboardingController = onboardingView;
        this.onboardingController.completionListener = this.completionCallback;
        this.onboardingController.listener = this.onboardingListener;
        this.updateButtons();
    }
}

/*
 * Shows one study's details as swipeable tabs in a ViewPager2: an about page always, a data
 * sources page when the study is enabled and has streams, and a response history page when any of
 * its surveys is viewable. onCreate reads the study id from the arguments, onCreateView builds the
 * binding, adapter and tab mediator, and refreshContent rebuilds the page set. refreshContent runs
 * on resume and on task status changes; it looks the study up in TaskManager, sets the adapter's
 * flags and notifies it, then reapplies the tab icons. The adapter gives each page kind a fixed
 * item id, so a page keeps its fragment when its position shifts.
 */
package com.aldatia.base_app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.databinding.StudyFragmentBinding;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.base_fragments.TaskManagingFragment;
import com.aldatia.base_app.ui.custom.bottomsheet.BottomSheetUtils;
import com.aldatia.base_app.ui.custom.bottomsheet.ViewPagerBottomSheetBehavior;
import com.aldatia.base_app.ui.setting.SettingsActivity;
import com.aldatia.base_app.ui.study.StudyArgs;
import com.aldatia.base_app.ui.study.about.AboutStudyFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import im.vector.app.VectorApplication;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RoutedCallback;

public final class StudyFragment extends TaskManagingFragment {
    public static final StudyFragment.Companion companion = new StudyFragment.Companion(0);
    public StudyFragmentBinding binding;
    public StudyFragment.StudyDetailsAdapter studyDetailsAdapter;

    @Override
    public final void onTaskStatusChanged(DataCollectionStatus status) {
        // The passed status is not used; the shared TaskManager.status decides. While it is
        // UNKNOWN or LOADING no refresh happens, and the next change to a settled status triggers
        // one.
        Intrinsics.checkNotNullParameter(status, "status");
        DataCollectionStatus currentStatus = TaskManager.status;
        if (currentStatus == DataCollectionStatus.UNKNOWN || currentStatus == DataCollectionStatus.LOADING) {
            return;
        }
        this.refreshContent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            // A missing key yields -1, the value refreshContent treats as no study, so the
            // fragment then shows nothing.
            this.setStudyId(args.getInt("study_id", -1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // missingId records which required view is being looked up, so the exception at the end
        // names the first one not found.
        View view = inflater.inflate(R.layout.study_fragment, null, false);
        int missingId = R.id.study_details_pager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.study_details_pager);
        if (pager != null) {
            missingId = R.id.tab_layout;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabs != null) {
                this.binding = new StudyFragmentBinding((LinearLayout) view, pager, tabs);
                StudyFragment.StudyDetailsAdapter adapter = new StudyFragment.StudyDetailsAdapter(this);
                this.studyDetailsAdapter = adapter;
                StudyFragmentBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.viewPager.setAdapter(adapter);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager = currentBinding.viewPager;

                // Walk up to the view that carries the bottom sheet behaviour, if any.
                View sheetView = viewPager;
                // The loop stops at the first view, starting with the pager itself, whose
                // CoordinatorLayout params carry a ViewPagerBottomSheetBehavior; past the root it
                // ends with null.
                while (sheetView != null) {
                    ViewGroup.LayoutParams params = sheetView.getLayoutParams();
                    if (params instanceof CoordinatorLayout.LayoutParams
                            && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                        break;
                    }
                    ViewParent parent = sheetView.getParent();
                    sheetView = parent instanceof View ? (View) parent : null;
                }

                // The page-change callback is only registered when such a view was found, so
                // outside a bottom sheet page changes touch no sheet.
                if (sheetView != null) {
                    viewPager.registerOnPageChangeCallback(new BottomSheetUtils.PageChangeCallback(viewPager, sheetView));
                }

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // attach must come after setAdapter, since TabLayoutMediator reads the pager's
                // adapter and throws if there is none; from then on it builds one tab per adapter
                // item.
                new TabLayoutMediator(currentBinding.tabLayout, currentBinding.viewPager, new RoutedCallback(this, 5)).attach();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.tabLayout.setTabIconTintResource(R.color.tab_icon_color);
                // Only inside SettingsActivity does the tab strip get the background colour;
                // elsewhere it keeps its layout colour.
                if (this.getActivity() instanceof SettingsActivity) {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    currentBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(VectorApplication.Companion.getAppContext(), R.color.background));
                }

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout root = currentBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing on every resume makes the tabs reflect study changes made while the fragment
        // was hidden.
        this.refreshContent();
    }

    public final void refreshContent() {
        // Without a study id, or before the fragment is attached and ready, the pages are left as
        // they are.
        if (this.getStudyId() != -1) {
            if (!this.isAttachedAndReady()) {
                return;
            }

            AldatiaStudy study = TaskManager.getInstance().findStudy(this.getStudyId());
            if (study == null) {
                return;
            }

            StudyFragment.StudyDetailsAdapter adapter = this.studyDetailsAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mStudyDetailsAdapter");
                throw null;
            }

            // Example: an enabled study with 2 streams and no viewable survey gives
            // showDataSources true and showHistory false, so two pages: about and data sources. A
            // disabled study never shows data sources, whatever its streams.
            adapter.showDataSources = study.enabled && study.getStreams().size() > 0;
            int availableSurveysCount = 0;

            for (AldatiaSurvey survey : (ArrayList<AldatiaSurvey>) study.getSurveys()) {
                if (survey.isViewable()) {
                    availableSurveysCount++;
                }
            }

            adapter.showHistory = availableSurveysCount > 0;
            // The flags and id are all set before the notification, so pages created from it see
            // the new values.
            adapter.studyId = study.studyId;
            // An IllegalStateException from the notification is only printed, so the refresh still
            // goes on to the tab icons.
            try {
                adapter.notifyDataSetChanged();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            StudyFragmentBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The mediator rebuilds its tabs when the adapter's data changes, so icons are
            // assigned here, after the notification, on the current tabs.
            int tabCount = currentBinding.tabLayout.getTabCount();
            for (int position = 0; position < tabCount; position++) {
                StudyFragment.StudyDetailsAdapter currentAdapter = this.studyDetailsAdapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStudyDetailsAdapter");
                    throw null;
                }
                Class<? extends Fragment> fragmentClass = currentAdapter.getFragmentClass(position);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabLayout.Tab tab = currentBinding.tabLayout.getTabAt(position);
                if (tab != null) {
                    // Icons follow the page class, not the position: position 1 gets the database
                    // icon or the history icon depending on showDataSources.
                    if (Intrinsics.areEqual(fragmentClass, AboutStudyFragment.class)) {
                        tab.setIcon(R.drawable.ic_info_circle);
                    } else if (Intrinsics.areEqual(fragmentClass, DataSourcesFragment.class)) {
                        tab.setIcon(R.drawable.ic_database);
                    } else if (Intrinsics.areEqual(fragmentClass, HomeResponseHistoryFragment.class)) {
                        tab.setIcon(R.drawable.ic_history);
                    }
                }
            }
        }
    }

    /**
     * Builds the study's pages from three fields that refreshContent sets before each
     * notifyDataSetChanged.
     */
    public static final class StudyDetailsAdapter extends FragmentStateAdapter {
        public int studyId;
        public boolean showDataSources;
        public boolean showHistory;

        @Override
        public final Fragment createFragment(int position) {
            // A class matching none of the three cases falls to the last branch and gets an about
            // page.
            Class<? extends Fragment> fragmentClass = this.getFragmentClass(position);
            Fragment fragment;
            if (Intrinsics.areEqual(fragmentClass, AboutStudyFragment.class)) {
                AboutStudyFragment.Companion aboutCompanion = AboutStudyFragment.companion;
                int id = this.studyId;
                aboutCompanion.getClass();
                fragment = new AboutStudyFragment();
                StudyArgs studyArgs = new StudyArgs(id);
                Bundle bundle = new Bundle();
                // The about page takes a parcelable StudyArgs under its own key; the other two
                // pages take the plain "study_id" int, the same key onCreate reads.
                bundle.putParcelable("ET:args", studyArgs);
                fragment.setArguments(bundle);
            } else if (Intrinsics.areEqual(fragmentClass, DataSourcesFragment.class)) {
                DataSourcesFragment.Companion dataSourcesCompanion = DataSourcesFragment.companion;
                int id = this.studyId;
                dataSourcesCompanion.getClass();
                fragment = new DataSourcesFragment();
                TaskManagingFragment.Companion.getClass();
                Bundle bundle = new Bundle();
                bundle.putInt("study_id", id);
                fragment.setArguments(bundle);
            } else if (Intrinsics.areEqual(fragmentClass, HomeResponseHistoryFragment.class)) {
                HomeResponseHistoryFragment.Companion historyCompanion = HomeResponseHistoryFragment.companion;
                int id = this.studyId;
                historyCompanion.getClass();
                fragment = new HomeResponseHistoryFragment();
                TaskManagingFragment.Companion.getClass();
                Bundle bundle = new Bundle();
                bundle.putInt("study_id", id);
                fragment.setArguments(bundle);
            } else {
                AboutStudyFragment.Companion aboutCompanion = AboutStudyFragment.companion;
                int id = this.studyId;
                aboutCompanion.getClass();
                fragment = new AboutStudyFragment();
                StudyArgs studyArgs = new StudyArgs(id);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ET:args", studyArgs);
                fragment.setArguments(bundle);
            }

            return fragment;
        }

        @Override
        public final int getItemCount() {
            if (this.showHistory || this.showDataSources) {
                // Example: both flags true gives 3 pages, exactly one true gives 2, none gives 1
                // (the about page alone).
                return !this.showHistory || !this.showDataSources ? 2 : 3;
            } else {
                return 1;
            }
        }

        @Override
        public final long getItemId(int position) {
            // Ids follow the page kind: about 0, data sources 1, history 2. When data sources are
            // hidden, history moves from position 2 to 1 but keeps id 2, so FragmentStateAdapter
            // reuses its fragment.
            Class<? extends Fragment> fragmentClass = this.getFragmentClass(position);
            if (Intrinsics.areEqual(fragmentClass, DataSourcesFragment.class)) {
                return 1L;
            } else if (Intrinsics.areEqual(fragmentClass, HomeResponseHistoryFragment.class)) {
                return 2L;
            }
            return 0L;
        }

        @Override
        public final boolean containsItem(long itemId) {
            // An id whose page is now hidden reports false, letting FragmentStateAdapter drop that
            // page's fragment; id 0 is always present.
            return itemId == 0L || (itemId == 1L && this.showDataSources) || (itemId == 2L && this.showHistory);
        }

        /**
         * Positions past 2 return null. Example: showDataSources false and showHistory true puts
         * history at position 1.
         */
        public final Class<? extends Fragment> getFragmentClass(int position) {
            switch (position) {
                case 0:
                    return AboutStudyFragment.class;
                case 1:
                    return this.showDataSources ? DataSourcesFragment.class : HomeResponseHistoryFragment.class;
                case 2:
                    return HomeResponseHistoryFragment.class;
                default:
                    return null;
            }
        }

        public StudyDetailsAdapter(Fragment fragment) {
            super(fragment);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int unused) {
            this();
        }
    }
}

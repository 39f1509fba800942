/*
 * Drives a paged onboarding screen inside a given root layout. The constructor adds one indicator
 * per page, shows the first page, colours the background and status bar, and hooks up swipes.
 * After the first layout it measures the indicators to place the pager. moveToPage may first stop
 * to request location permission. It then hands control to completionListener past the last page,
 * or runs reveal, pager-slide, indicator and content/icon cross-fade animations before telling
 * listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.aldatia.base_app.R;
import com.aldatia.base_app.introduction.IntroductionActivity;
import com.aldatia.base_app.introduction.Permission;
import com.aldatia.base_app.tools.LocationUtils;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.ramotion.paperonboarding.PaperOnboardingPage;
import com.ramotion.paperonboarding.utils.Direction;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public final class OnboardingView {

    public final Context context;
    public final LinearLayout pagerLayout;
    public final RelativeLayout rootLayout;
    public final FrameLayout iconContainer;
    public final LinearLayout pagerIconsContainer;
    public final FrameLayout contentContainer;
    public final FrameLayout backgroundContainer;
    public final RelativeLayout bottomBarContainer;

    public final ArrayList<PaperOnboardingPage> pages = new ArrayList<>();

    public Direction direction;
    /**
     * Index of the page on screen. It is also the index of that page's indicator in
     * pagerIconsContainer, since one indicator is added per page, in order.
     */
    public int currentPage = 0;
    public OnboardingListener listener;
    public CallbackDispatcher completionListener;

    public final float density;
    /**
     * itemWidth, the margins and indicatorHalfHeight stay 0 until the first global layout fills
     * them in, so computePagerX and the indicator resize animations work with zeros before that.
     */
    public int itemWidth;
    public int itemLeftMargin;
    public int itemRightMargin;
    public int indicatorHalfHeight;
    public final AldatiaBaseActivity activity;

    @SuppressLint("ClickableViewAccessibility")
    public OnboardingView(AldatiaBaseActivity activity, View root, ArrayList<PaperOnboardingPage> pageList, Context context) {

        direction = Direction.NEXT;

        // An empty list is rejected because the start page is read unconditionally further down.
        if (pageList.isEmpty()) {
            throw new IllegalArgumentException("No content elements provided");
        }

        pages.addAll(pageList);

        this.context = context.getApplicationContext();
        this.activity=activity;

        rootLayout = (RelativeLayout) root;
        contentContainer = root.findViewById(R.id.onboardingContentTextContainer);
        iconContainer = root.findViewById(R.id.onboardingContentIconContainer);
        backgroundContainer = root.findViewById(R.id.onboardingBackgroundContainer);
        pagerIconsContainer = root.findViewById(R.id.onboardingPagerIconsContainer);

        // The layout must make the bottom bar the root's second child and the pager that bar's
        // first child; other view types make these casts throw ClassCastException.
        bottomBarContainer = (RelativeLayout) rootLayout.getChildAt(1);
        pagerLayout = (LinearLayout) bottomBarContainer.getChildAt(0);

        // Pixels per dp, used below as (int)(dp * density + 0.5f) to round. For example, 80 dp at
        // density 2.0 gives 160.5, cut to 160.
        density = this.context.getResources().getDisplayMetrics().density;

        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).getBottomBarIconRes();
            boolean isStartPage = i == 0;

            // Inflated with attachToRoot false so it gets LayoutParams from the container and can
            // be added below. Child 0 is the circle image and child 1 the round image.
            FrameLayout pageViewFromLayout = (FrameLayout) LayoutInflater.from(this.context).inflate(R.layout.onboarding_pager_layout, pagerIconsContainer, false);
            ImageView circleIconImageView = (ImageView) pageViewFromLayout.getChildAt(0);
            ImageView roundIconImageView = (ImageView) pageViewFromLayout.getChildAt(1);
            roundIconImageView.setImageResource(R.drawable.onboarding_pager_round_icon);
            // The first page's indicator starts selected: it is sized to half the container's
            // layout height (40 px gives 20 by 20) with the round image at half alpha. Every other
            // indicator shows only the circle image at half alpha.
            if (isStartPage) {
                LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams) pageViewFromLayout.getLayoutParams();
                indicatorParams.width = pagerIconsContainer.getLayoutParams().height / 2;
                indicatorParams.height = pagerIconsContainer.getLayoutParams().height / 2;
                circleIconImageView.setAlpha(0f);
                roundIconImageView.setAlpha(0.5f);
            } else {
                circleIconImageView.setAlpha(0.5f);
                roundIconImageView.setAlpha(0f);
            }

            pagerIconsContainer.addView(pageViewFromLayout);
        }

        final PaperOnboardingPage startPage = pages.size() > currentPage ? pages.get(currentPage) : null;

        contentContainer.addView(createContentView(startPage));
        iconContainer.addView(createIconView(startPage));

        final int colorFrom = startPage.getBgColor();
        rootLayout.setBackgroundColor(colorFrom);

        //Colored Status Bar
        final Window window = activity.getWindow();
        // Clearing translucent status and enabling system bar background drawing lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorFrom);

        rootLayout.setOnTouchListener(new CanvasTouchListener(this.context) {
            // Swiping left shows the next page, swiping right the previous one, as the buttons do.
            @Override
            public void onSwipeLeft() {
                // isForced is false, so a swipe off a location page goes through the permission
                // check first.
                moveToPage(Direction.NEXT, false);
            }

            @Override
            public void onSwipeRight() {
                moveToPage(Direction.PREVIOUS, false);
            }
        });

        // View sizes read as 0 before layout, so measuring waits for the first global layout.
        // Removing the listener at once makes this run a single time.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                indicatorHalfHeight = pagerIconsContainer.getHeight() / 2;
                // itemWidth is the smaller of the first and last indicator heights; with a single
                // page, both reads hit the same child.
                int bigSize = pagerIconsContainer.getChildAt(0).getHeight();
                int childCount = pagerIconsContainer.getChildCount();
                int smallSize = pagerIconsContainer.getChildAt(childCount - 1).getHeight();

                itemWidth = Math.min(bigSize, smallSize);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pagerIconsContainer.getChildAt(0).getLayoutParams();
                itemLeftMargin = params.leftMargin;
                itemRightMargin = params.rightMargin;
                int whereX = computePagerX(0);
                pagerIconsContainer.setX(whereX);
                // Subtraction binds before the shift, so this is (bar height - pager height) / 2,
                // centring the pager vertically. For example, (100 - 40) >> 1 = 30.
                pagerLayout.setY(bottomBarContainer.getHeight() - pagerLayout.getHeight() >> 1);
            }
        });
    }

    /**
     * Returns the pager x that brings pageNumber's indicator near the root's horizontal centre.
     * From the half width it subtracts one left margin per indicator up to and including it, the
     * width plus right margin of each indicator before it, and a quarter of the container height.
     */
    public final int computePagerX(int pageNumber) {
        // Shifts to a 1-based count. Any input below 0 clamps to 1, which gives the same x as page
        // 0.
        pageNumber++;
        if (pageNumber <= 0) {
            pageNumber = 1;
        }
        final int xOffset = indicatorHalfHeight / 2;
        final int leftSideShift = pageNumber * itemLeftMargin + xOffset;
        final int rightSideShift = (pageNumber - 1) * (itemWidth + itemRightMargin);
        final int layoutCenter = rootLayout.getWidth() / 2;
        // Example: page 1, margins 8, itemWidth 40, indicatorHalfHeight 20 and root width 1080
        // give n = 2. The left shift is 2*8+10 = 26 and the right shift 1*(40+8) = 48, so the
        // result is 540-74 = 466.
        final int leftOffset = layoutCenter - (leftSideShift + rightSideShift);
        return leftOffset;
    }

    /**
     * Builds a new icon view for a page: its content icon with a secondary_1 tint set on the
     * wrapped drawable, in an 80 dp square pinned bottom-centre and scaled to fit inside.
     */
    public final GifImageView createIconView(PaperOnboardingPage page) {
        final GifImageView imageView = new GifImageView(context);

        imageView.setImageResource(page.getContentIconRes());
        // set color
        Drawable drawable = DrawableCompat.wrap(imageView.getDrawable());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.secondary_1));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (80 * density + 0.5f), (int) (80 * density + 0.5f));
        params.gravity = Gravity.CENTER | Gravity.BOTTOM;
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * Inflates a page's text block without attaching it. Child 0 gets the title and child 1 the
     * description; a null or empty text hides its view with GONE so it takes no space.
     */
    public final ViewGroup createContentView(PaperOnboardingPage page) {
        final ViewGroup textContentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.onboarding_text_content_layout, contentContainer, false);
        final TextView titleTextView = (TextView) textContentView.getChildAt(0);
        final CharSequence titleText = page.getTitleText();

        if (TextUtils.isEmpty(titleText)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(titleText);
        }

        final TextView descriptionTextView = (TextView) textContentView.getChildAt(1);
        final CharSequence descriptionText = page.getDescriptionText();

        if (TextUtils.isEmpty(descriptionText)) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setText(descriptionText);
        }

        return textContentView;
    }

    public final void moveToPage(Direction direction, boolean isForced) {
        // The new direction is kept even when the move is cancelled below.
        this.direction = direction;

        // Index of the page being left, saved before currentPage changes. It picks the outgoing
        // indicator and is the value passed to onDeselected.
        final int prevPageNumber = currentPage;

        final PaperOnboardingPage currentPage = pages.size() > this.currentPage ? pages.get(this.currentPage) : null;
        // Unless forced, leaving a LOCATION page while GPS is enabled and location permission is
        // missing requests the permission and returns without moving. With GPS off, the move goes
        // ahead without asking.
        if(!isForced&&currentPage!=null) {
            if (currentPage.getPermission() == Permission.LOCATION) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if(locationManager != null&&locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    final boolean hasPermissions = LocationUtils.hasLocationPermissions(context);
                    if (!hasPermissions) {
                        ActionDispatcher3 permissionCallback = new ActionDispatcher3(this, 8);
                        LocationUtils.requestLocationPermission(this.activity, permissionCallback, permissionCallback);
                        return;
                    }
                }
            }
        }

        final PaperOnboardingPage nextPage;

        if (direction == Direction.PREVIOUS) {
            //PREVIOUS page
            if (this.currentPage - 1 < 0) {
                // On the first page a backward move does nothing and tells no listener.
                return;
            }
            nextPage = (pages.size() > --this.currentPage) ? pages.get(this.currentPage) : null;
        } else {
            // NEXT page
            if (this.currentPage + 1 >= pages.size()) {
                // Going past the last page leaves currentPage unchanged and leads to the
                // completion handoff below.
                nextPage = null;
            } else {
                nextPage = (pages.size() > ++this.currentPage) ? pages.get(this.currentPage) : null;
            }
        }

        // when the next page is null
        if (nextPage == null) {
            // Only a forward move past the end opens the next screen. Without completionListener,
            // nothing happens.
            if (direction == Direction.NEXT && completionListener != null) {
                completionListener.openNextScreen();
            }
            return;
        }

        final int marginCorrection = computePagerX(this.currentPage);
        final int colorTo = nextPage.getBgColor();

        // animation for background color
        final ImageView bgImage = new ImageView(context);
        // A full-size view in the next page's colour is added to the background container on every
        // move, and the reveal exposes it in a growing circle.
        bgImage.setLayoutParams(new RelativeLayout.LayoutParams(rootLayout.getWidth(), rootLayout.getHeight()));
        bgImage.setBackgroundColor(colorTo);
        backgroundContainer.addView(bgImage);
        final int circleCenterX;
        final int circleCenterY;

        final int pageNumber = this.currentPage;
        // The circle is centred at the vertical middle of the indicator row. Horizontally it
        // starts at the new indicator's centre, including the pager's own x, when such an
        // indicator exists, and otherwise at the root's centre.
        circleCenterY = (int) (pagerIconsContainer.getY() + pagerIconsContainer.getHeight() / 2);

        if (pageNumber < pagerIconsContainer.getChildCount()) {
            final View circleView = pagerIconsContainer.getChildAt(pageNumber);
            final float pageIconsScrollX = pagerIconsContainer.getX();
            circleCenterX = (int) (pageIconsScrollX + circleView.getX() + circleView.getWidth() / 2);
        } else {
            circleCenterX = rootLayout.getWidth() / 2;
        }

        // Uses the larger root side as the final radius, for example 1920 for a 1080 by 1920 root.
        final float finalRadius = Math.max(rootLayout.getWidth(), rootLayout.getHeight());
        final ObjectAnimator alphaAnimator;

        //RevealAnimation
        final Animator revealAnimation;
        final AnimatorSet revealAnimationSet = new AnimatorSet();
            alphaAnimator = ObjectAnimator.ofFloat(bgImage, "alpha", 0f, 1f);
            revealAnimation = ViewAnimationUtils.createCircularReveal(bgImage, circleCenterX, circleCenterY, 0, finalRadius);
            revealAnimation.setInterpolator(new AccelerateInterpolator());
            revealAnimationSet.playTogether(revealAnimation, alphaAnimator);
            revealAnimationSet.setDuration(450);

        //StatusBar ColorAnimation
        revealAnimationSet.addListener(new StatusBarFadeListener(this,  colorTo, bgImage));

        final Animator pagerLayoutAnimator = ObjectAnimator.ofFloat(pagerIconsContainer, "x", pagerIconsContainer.getX(), marginCorrection);
        pagerLayoutAnimator.setDuration(700);

        //Icon-Bottom Bar Animation
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(350);

            // pagerItem is the indicator of the page being left and pagerRoundItem that of the
            // page entered. Both indices exist because there is one indicator per page.
            final ViewGroup pagerItem = (ViewGroup) pagerIconsContainer.getChildAt(prevPageNumber);
            final ViewGroup pagerRoundItem = (ViewGroup) pagerIconsContainer.getChildAt(pageNumber);

            final LinearLayout.LayoutParams outIconParams = (LinearLayout.LayoutParams) pagerItem.getLayoutParams();

            // The outgoing indicator grows from indicatorHalfHeight to itemWidth (for example, 20
            // to 40 px) by rewriting its LayoutParams on every frame.
            final ValueAnimator scaleAnimator = ValueAnimator.ofInt(indicatorHalfHeight, itemWidth);
            scaleAnimator.addUpdateListener(animator -> {
                int val = (Integer) animator.getAnimatedValue();
                outIconParams.height = val;
                outIconParams.width = val;
                pagerItem.setLayoutParams(outIconParams);
            });
             final ObjectAnimator imageAlpha = ObjectAnimator.ofFloat(pagerItem.getChildAt(1), "alpha", 0.5f, 0f);

                final ImageView circleNormalIcon = (ImageView) pagerItem.getChildAt(0);

                // True when moving to a lower index, which shows the circle image on the old
                // indicator; for example, 2 to 1. Moving up, for example 1 to 2, shows the round
                // image.
                boolean moveForward = prevPageNumber - pageNumber > 0;
                final int res = moveForward ? R.drawable.onboarding_pager_circle_icon : R.drawable.onboarding_pager_round_icon;
                circleNormalIcon.setImageResource(res);
                final ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(circleNormalIcon, "alpha", 0.f, 0.5f);
                animatorSet.playTogether(scaleAnimator, imageAlpha, hideAnimator);


            final LinearLayout.LayoutParams inIconParams = (LinearLayout.LayoutParams) pagerRoundItem.getLayoutParams();

            // The incoming indicator shrinks the other way, from itemWidth to indicatorHalfHeight,
            // while its circle image fades out and its round image fades in to half alpha.
            final ValueAnimator scaleInAnimator = ValueAnimator.ofInt(itemWidth, indicatorHalfHeight);
            scaleInAnimator.addUpdateListener(new ResizeAnimatorUpdateListener(inIconParams, pagerRoundItem));


            final ObjectAnimator showAlphaAnimator = ObjectAnimator.ofFloat(pagerRoundItem.getChildAt(1), "alpha", 0f, 0.5f);
                final ObjectAnimator hideAlphaAnimator = ObjectAnimator.ofFloat((ImageView) pagerRoundItem.getChildAt(0), "alpha", 0.5f, 0f);
                // This second playTogether adds to the same set, so all six indicator animators
                // start together under its 350 ms duration and decelerating interpolator.
                animatorSet.playTogether(scaleInAnimator, hideAlphaAnimator, showAlphaAnimator);

            animatorSet.setInterpolator(new DecelerateInterpolator());

        //ContentAnimation
        final AnimatorSet animatorSet2;
        {
            final View contentElement = createContentView(nextPage);
            // The new text block is added on top, so count - 2 below is the block added just
            // before it, which is the one being replaced.
            contentContainer.addView(contentElement);

            final View currentView = contentContainer.getChildAt(contentContainer.getChildCount() - 2);
            final int maxTranslationY = (int) (50 * density + 0.5f);
            final int durationFadeOut = 200;
            final int durationFadeIn = 800;

            animatorSet2 = new AnimatorSet();
            // The old block rises 50 dp and fades out in 200 ms, while the new one rises from 50
            // dp below to 0 and fades in over 800 ms. The set sets no duration of its own, so both
            // times hold.
            final Animator fadeOutTranslateYAnimation = ObjectAnimator.ofFloat(currentView, "y", 0, -maxTranslationY);
            fadeOutTranslateYAnimation.setDuration(durationFadeOut);
            fadeOutTranslateYAnimation.addListener(new RemoveContentOnEnd(this, currentView));

            final Animator fadeOutTextViewAnimation = ObjectAnimator.ofFloat(currentView, "alpha", 1f, 0f);
            fadeOutTextViewAnimation.setDuration(durationFadeOut);

            animatorSet2.playTogether(fadeOutTranslateYAnimation, fadeOutTextViewAnimation);

            final Animator fadeInTranslateYAnimation = ObjectAnimator.ofFloat(contentElement, "y", maxTranslationY, 0);
            fadeInTranslateYAnimation.setDuration(durationFadeIn);

            final Animator fadeInTextViewAnimation = ObjectAnimator.ofFloat(contentElement, "alpha", 0f, 1f);
            fadeInTextViewAnimation.setDuration(durationFadeIn);

            animatorSet2.playTogether(fadeInTranslateYAnimation, fadeInTextViewAnimation);

            animatorSet2.setInterpolator(new DecelerateInterpolator());
        }

        //IconAnimation
        {
            final GifImageView iconItem = createIconView(nextPage);
            iconContainer.addView(iconItem);

            final View iconContentView = iconContainer.getChildAt(iconContainer.getChildCount() - 2);
            final int durationFadeOut = 200;
            final int durationFadeIn = 800;
            final int translationAnimY = (int) (50 * density + 0.5f);

            // The old icon's resting y at the bottom of the container. For example, bottom 600,
            // height 160 and padding 20 give 420, so with a 100 px shift the old icon moves from
            // 420 to 320 and the new one from 520 to 420.
            final int fromOverlayY = iconContainer.getBottom() - iconContentView.getHeight() - iconContainer.getPaddingBottom();
            final int toOverlayY = fromOverlayY;
            final int fromY = fromOverlayY + translationAnimY;
            final int toY = fromOverlayY;

            AnimatorSet animatorSet3 = new AnimatorSet();
                final Animator fadeOutTranslateYAnimation = ObjectAnimator.ofFloat(iconContentView, "y", fromOverlayY, toOverlayY - translationAnimY);
                fadeOutTranslateYAnimation.setDuration(durationFadeOut);
                fadeOutTranslateYAnimation.addListener(new RemoveViewOnEnd(this, iconContentView));

                final Animator fadeOutImageViewAnimation = ObjectAnimator.ofFloat(iconContentView, "alpha", 1f, 0f);
                fadeOutImageViewAnimation.setDuration(durationFadeOut);

                animatorSet3.playTogether(fadeOutTranslateYAnimation, fadeOutImageViewAnimation);

                final Animator fadeInTranslateYAnimation = ObjectAnimator.ofFloat(iconItem, "y", fromY, toY);
                fadeInTranslateYAnimation.setDuration(durationFadeIn);

                final Animator fadeInTextViewAnimation = ObjectAnimator.ofFloat(iconItem, "alpha", 0f, 1f);
                fadeInTextViewAnimation.setDuration(durationFadeIn);

                animatorSet3.playTogether(fadeInTranslateYAnimation, fadeInTextViewAnimation);

                animatorSet3.setInterpolator(new DecelerateInterpolator());

            // The five animations start together and run concurrently with their own durations:
            // 450, 700, 350, 800 and 800 ms.
            revealAnimationSet.start();
            pagerLayoutAnimator.start();
            animatorSet.start();
            animatorSet3.start();
            animatorSet2.start();
        }

        if (listener != null) {

            // The listener hears of the move once the animations are started.
            listener.onDeselected(prevPageNumber);
            listener.onSelected(this.currentPage);
        }
    }



}

package unnamed;

/**
 * Told by OnboardingView when it moves from one introduction page to another, with the page
 * numbers (0 is the first page).
 */
public interface OnboardingListener {
    void onSelected(int number);

    void onDeselected(int number);
}

/*
 * Scores a year match by the number of days in the span between the year and 2000, with a floor of
 * 20 years.
 */
package unnamed;

public final class YearSpanCalculator extends AsyncDrawableScheduler {
    private static final int REFERENCE_YEAR = 2000;
    private static final int MIN_YEAR_SPACE = 20;

    @Override
    public final double estimateGuesses(PasswordMatch match) {
        int year = match.uppercaseVariations;
        // For year 1990, max(10, 20) * 365 = 7300; for year 1950, 50 * 365 = 18250.
        double n = Math.max(Math.abs(year - REFERENCE_YEAR), MIN_YEAR_SPACE) * 365.0;

        String regexName = match.regexName;
        // A non-empty regexName multiplies the result by 4, so 7300 becomes 29200.
        return (regexName == null || regexName.isEmpty()) ? n : n * 4;
    }
}

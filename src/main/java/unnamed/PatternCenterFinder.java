/*
 * Confirms a candidate center whose three run lengths arrive in result by counting runs along a
 * line through it with image.c. It compares those counts with the given counts and the expected
 * module size. A passing candidate close to an earlier one is averaged with that earlier one and
 * returned. A new candidate is stored, the callback is invoked, and null is returned.
 * possibleCenters and crossCheckStates persist between calls, so calls on one instance must not
 * overlap.
 */
package unnamed;

import java.util.ArrayList;

public final class PatternCenterFinder {
    /**
     * Candidates seen once. This list grows only when handlePossibleCenter finds no close match,
     * and its entries are never updated or removed here.
     */
    public final ArrayList possibleCenters;
    public final int originX;
    public final int originY;
    public final float moduleSize;
    public final ec image;
    public final dw1 resultPointCallback;

    /**
     * Scratch buffer for the counts along the line, reset to zero at the start of each
     * handlePossibleCenter call.
     */
    public final int[] crossCheckStates;
    public final int width;
    public final int height;

    public PatternCenterFinder(ec image,
                        int originX, int originY,
                        int width, int height,
                        float moduleSize,
                        dw1 resultPointCallback) {
        this.image = image;
        possibleCenters = new ArrayList<>(5);
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.crossCheckStates = new int[3];
        this.resultPointCallback = resultPointCallback;
    }

    /**
     * Each of the first three counts must differ from moduleSize by less than half of it. With
     * moduleSize 4, counts of 3, 4 or 5 pass, and a count of 2 or 6 fails.
     */
    public final boolean isRatioValid(final int[] stateCount) {
        final float size = this.moduleSize;
        final float maxVariance = size / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(size - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    public final o3 handlePossibleCenter(int j, int centerJ, int[] result) {
        int stateCount0 = result[0];
        int stateCount1 = result[1];
        int stateCount2 = result[2];
        final int stateCount012 = stateCount0 + stateCount1 + stateCount2;
        // Backs off the last run and half the middle run from centerJ. For example, centerJ 20
        // with counts 3, 4, 3 gives 20 - 3 - 2 = 15.0, and truncation gives centerI, the first
        // argument passed to image.c.
        float centerJFloat = centerJ - stateCount2 - (stateCount1 / 2.0f);
        int centerI = (int) centerJFloat;

        // No counted run may be longer than twice the middle given count. Each loop stops once a
        // run passes this limit, and the check after it returns null.
        int maxCount = stateCount1 * 2;
        final ec image = this.image;
        int maxI = image.e;
        int[] crossCheckStates = this.crossCheckStates;
        crossCheckStates[0] = 0;
        crossCheckStates[1] = 0;
        crossCheckStates[2] = 0;

        // Walk up from row j while the pixels in column centerI are set
        int i;
        // Counts row j itself into the middle run. Running past index 0 while image.c still holds
        // returns null, because the run then has no upper end.
        for (i = j; i >= 0 && image.c(centerI, i); i--) {
            if (crossCheckStates[1] > maxCount)
                break;
            crossCheckStates[1]++;
        }
        if (i < 0 || crossCheckStates[1] > maxCount)
            return null;

        // Keep walking up while the pixels are not set
        for (; i >= 0 && !image.c(centerI, i); i--) {
            if (crossCheckStates[0] > maxCount)
                break;
            crossCheckStates[0]++;
        }
        // The run above may reach index 0 without being rejected; only its length is limited.
        if (crossCheckStates[0] > maxCount)
            return null;

        // Walk down from row j + 1, first over set pixels, then over unset ones
        for (i = j + 1; i < maxI; i++) {
            if (image.c(centerI, i)) {
                if (crossCheckStates[1] > maxCount)
                    break;
                crossCheckStates[1]++;
            } else {
                break;
            }
        }
        // Reaching maxI while still inside the middle run rejects the candidate, just as running
        // off the top does.
        if (i == maxI || crossCheckStates[1] > maxCount)
            return null;

        // Counts the run below. Unlike the middle run, this one may end at maxI.
        for (; i < maxI; i++) {
            if (!image.c(centerI, i)) {
                if (crossCheckStates[2] > maxCount)
                    break;
                crossCheckStates[2]++;
            } else {
                break;
            }
        }
        if (crossCheckStates[2] > maxCount)
            return null;

        int crossCheckStateCount0 = crossCheckStates[0];
        int crossCheckStateCount1 = crossCheckStates[1];
        int crossCheckStateCount2 = crossCheckStates[2];
        final int crossCheckStateCount012 = crossCheckStateCount0 + crossCheckStateCount1 + crossCheckStateCount2;
        // Rejects when the new total differs from the given total by 40% or more. With a given
        // total of 10, new totals of 7 to 13 pass, and 6 or 14 fail.
        if (5 * Math.abs(crossCheckStateCount012 - stateCount012) >= 2 * stateCount012)
            return null;

        // Only the newly counted runs are checked against moduleSize here.
        if (!isRatioValid(crossCheckStates))
            return null;

        // i is now one past the run below, so subtracting that run and half the middle run gives
        // the middle run's center. For example, middle rows 10 to 12 and lower rows 13 and 14,
        // ended by row 15, give 15 - 2 - 1.5 = 11.5.
        float centerIFloat = i - crossCheckStates[2] - crossCheckStates[1] / 2.0f;

        // The size estimate comes from the given counts only: 3, 4, 3 gives 10 / 3, about 3.33.
        float estimatedModuleSize = (float) stateCount012 / 3.0f;
        ArrayList<o3> possibleCenters = this.possibleCenters;

        for (o3 center : possibleCenters) {
            // Look for about the same center and module size:
            boolean found = false;

            if (Math.abs(centerIFloat - center.b) <= estimatedModuleSize &&
                    Math.abs(centerJFloat - center.a) <= estimatedModuleSize
            ) {
                float diffModuleSize = Math.abs(estimatedModuleSize - center.c);
                // The sizes count as close if they differ by at most 1 or by at most the stored
                // size.
                if (diffModuleSize <= 1.0f || diffModuleSize <= center.c) {
                    found = true;
                }
            }
            // The averaged point is returned but not stored, so the list keeps the first sighting.
            // For example, stored (100, 50, 4) and new (101, 51, 5) return (100.5, 50.5, 4.5).
            if (found) {
                // Average with the existing center:
                float x = (center.a + centerJFloat) / 2.0f;
                float y = (center.b + centerIFloat) / 2.0f;
                float z = (center.c + estimatedModuleSize) / 2.0f;
                return new o3(x, y, z);
            }
        }

        // Hadn't found this before; save it
        final o3 point = new o3(centerJFloat, centerIFloat, estimatedModuleSize);
        // A first sighting returns null, so a center is returned only once a second, close
        // candidate arrives.
        possibleCenters.add(point);
        dw1 resultPointCallback = this.resultPointCallback;
        if (resultPointCallback != null) {
            resultPointCallback.a();
        }
        return null;
    }
}

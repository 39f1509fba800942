/*
 * Locates the four corners of a dark region in a BitMatrix. The constructor fixes a starting
 * square around a point, by default a 10-pixel square at the image center, and rejects one that
 * does not fit inside the image. findCorners grows working copies of that square using
 * containsBlackRun until its border is all white, then walks diagonal segments inward from each
 * corner with findBlackPointOnSegment. The fields never change, so each findCorners call starts
 * again from the initial square.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class QuadrilateralDetector {
    public final BitMatrix image;
    public final int height;
    public final int width;
    /**
     * Initial square bounds, inclusive; findCorners copies them and leaves them as they are.
     */
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    public QuadrilateralDetector(BitMatrix bitMatrix, int initSize, int x, int y) throws NotFoundException {
        this.image = bitMatrix;
        this.height = bitMatrix.height;
        this.width = bitMatrix.width;
        // Integer halving: initSize 10 at x 50 gives left 45 and right 55; an odd size 11 also
        // halves to 5.
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        // Bounds may equal 0 but must stay strictly below height and width; otherwise
        // NotFoundException is thrown.
        if (this.top < 0 || this.left < 0 || bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public QuadrilateralDetector(BitMatrix bitMatrix) throws NotFoundException {
        this(bitMatrix, 10, bitMatrix.width / 2, bitMatrix.height / 2);
    }

    /**
     * Returns true at the first set pixel in the inclusive range start..end; horizontal varies the
     * first coordinate of image.get with fixed as the second, vertical the reverse, and an empty
     * range returns false.
     */
    public final boolean containsBlackRun(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            while (start <= end) {
                if (this.image.get(start, fixed)) {
                    return true;
                }
                start++;
            }
        } else {
            while (start <= end) {
                if (this.image.get(fixed, start)) {
                    return true;
                }
                start++;
            }
        }
        return false;
    }

    // Grows the rectangle until no border contains black pixels, then searches its corners for black points.
    public final FloatPoint[] findCorners() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        // foundOnBorder starts true only so the first pass runs; each pass resets it and sets it
        // again whenever a side moves over a black border.
        boolean foundOnBorder = true;
        // These flags persist across passes: until a side first meets black it also moves outward
        // over white lines, afterwards only while its border stays black.
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        boolean sizeExceeded;
        while (true) {
            if (!foundOnBorder) {
                sizeExceeded = false;
                break;
            }
            boolean rightBorderBlack = true;
            foundOnBorder = false;
            // Example: with columns white, white, black, black, white, right moves four times and
            // stops on the white one, with foundOnRight now set.
            while ((rightBorderBlack || !foundOnRight) && right < this.width) {
                rightBorderBlack = containsBlackRun(top, bottom, right, false);
                if (rightBorderBlack) {
                    right++;
                    foundOnRight = true;
                    foundOnBorder = true;
                    continue;
                }
                if (!foundOnRight) {
                    right++;
                }
            }
            if (right < this.width) {
                boolean bottomBorderBlack = true;
                while ((bottomBorderBlack || !foundOnBottom) && bottom < this.height) {
                    bottomBorderBlack = containsBlackRun(left, right, bottom, true);
                    if (bottomBorderBlack) {
                        bottom++;
                        foundOnBottom = true;
                        foundOnBorder = true;
                        continue;
                    }
                    if (!foundOnBottom) {
                        bottom++;
                    }
                }
                if (bottom < this.height) {
                    boolean leftBorderBlack = true;
                    while ((leftBorderBlack || !foundOnLeft) && left >= 0) {
                        leftBorderBlack = containsBlackRun(top, bottom, left, false);
                        if (leftBorderBlack) {
                            left--;
                            foundOnLeft = true;
                            foundOnBorder = true;
                            continue;
                        }
                        if (!foundOnLeft) {
                            left--;
                        }
                    }
                    if (left >= 0) {
                        boolean topBorderBlack = true;
                        while ((topBorderBlack || !foundOnTop) && top >= 0) {
                            topBorderBlack = containsBlackRun(left, right, top, true);
                            if (topBorderBlack) {
                                top--;
                                foundOnBorder = true;
                                foundOnTop = true;
                                continue;
                            }
                            if (!foundOnTop) {
                                top--;
                            }
                        }
                        // All four sides stayed inside the image, so another pass runs; the loop
                        // ends through the check at its top once a pass moves no side over black.
                        if (top >= 0) {
                            continue;
                        }
                    }
                }
            }
            sizeExceeded = true;
            break;
        }
        if (sizeExceeded) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Past the check, 0 <= left, right < width, 0 <= top and bottom < height all hold; maxSize
        // limits how far each corner search moves inward.
        int maxSize = right - left;
        FloatPoint bottomRightPoint = null;
        FloatPoint bottomLeftPoint = null;
        int i = 1;
        // Segment i joins (left, bottom - i) to (left + i, bottom), a diagonal across the corner
        // that moves inward as i grows; with left 10, bottom 50 and i 3 it runs from (10, 47) to
        // (13, 50). The other three corners mirror this pattern, and the first black point found
        // wins.
        while (bottomLeftPoint == null && i < maxSize) {
            bottomLeftPoint = findBlackPointOnSegment(left, bottom - i, left + i, bottom);
            i++;
        }
        // A corner with no black point within maxSize steps aborts the whole detection.
        if (bottomLeftPoint == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        FloatPoint topLeftPoint = null;
        int i2 = 1;
        while (topLeftPoint == null && i2 < maxSize) {
            topLeftPoint = findBlackPointOnSegment(left, top + i2, left + i2, top);
            i2++;
        }
        if (topLeftPoint == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        FloatPoint topRightPoint = null;
        int i3 = 1;
        while (topRightPoint == null && i3 < maxSize) {
            topRightPoint = findBlackPointOnSegment(right, top + i3, right - i3, top);
            i3++;
        }
        if (topRightPoint == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int i4 = 1;
        while (bottomRightPoint == null && i4 < maxSize) {
            bottomRightPoint = findBlackPointOnSegment(right, bottom - i4, right - i4, bottom);
            i4++;
        }
        if (bottomRightPoint == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        float x = bottomRightPoint.x;
        float y = bottomRightPoint.y;
        float x1 = bottomLeftPoint.x;
        float y1 = bottomLeftPoint.y;
        float x2 = topRightPoint.x;
        float y2 = topRightPoint.y;
        float x3 = topLeftPoint.x;
        float y3 = topLeftPoint.y;
        // Returned order is top-left, bottom-left, top-right, bottom-right; each point is shifted
        // one pixel per axis, with signs chosen by whether the bottom-right point lies left of
        // width / 2.
        return x < this.width / 2.0f
                ? new FloatPoint[]{new FloatPoint(x3 - 1.0f, y3 + 1.0f), new FloatPoint(x1 + 1.0f, y1 + 1.0f),
                new FloatPoint(x2 - 1.0f, y2 - 1.0f), new FloatPoint(x + 1.0f, y - 1.0f)}
                : new FloatPoint[]{new FloatPoint(x3 + 1.0f, y3 + 1.0f), new FloatPoint(x1 + 1.0f, y1 - 1.0f),
                new FloatPoint(x2 - 1.0f, y2 + 1.0f), new FloatPoint(x - 1.0f, y - 1.0f)};
    }

    /**
     * Samples dist points from a toward b, where dist is the segment length rounded by
     * Closeables.round, stepping about one unit each time; b itself is not sampled, a zero-length
     * segment returns null, and a hit is returned with its rounded coordinates.
     */
    public final FloatPoint findBlackPointOnSegment(float aX, float aY, float bX, float bY) {
        double dx = aX - bX;
        double dy = aY - bY;
        int dist = Closeables.round((float) Math.sqrt(dy * dy + dx * dx));
        float distance = dist;
        float xStep = (bX - aX) / distance;
        float yStep = (bY - aY) / distance;
        for (int i = 0; i < dist; i++) {
            float step = i;
            int x = Closeables.round(step * xStep + aX);
            int y = Closeables.round(step * yStep + aY);
            if (this.image.get(x, y)) {
                return new FloatPoint(x, y);
            }
        }
        return null;
    }
}

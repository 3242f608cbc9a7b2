package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * 探测：检测图片中的黑色区域并获得该区域的四个角点。<br>
 * 注意，此处只检测，并获得四个角点。
 */
public final class CodeLocator {

    public final BitMatrix image;
    public final int height;
    public final int width;
    /**
     * 探测区域的左限界
     */
    public final int left;
    /**
     * 探测区域的右限界
     */
    public final int right;
    /**
     * 探测区域的上限界
     */
    public final int top;
    /**
     * 探测区域的下限界
     */
    public final int bottom;

    /**
     * Uses a 10-pixel start box at the image centre. For a 100x80 image, halfSize is 5 and the
     * centre is (50, 40), so the box spans x 45..55 and y 35..45.
     */
    public CodeLocator(BitMatrix image) throws NotFoundException {
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public CodeLocator(BitMatrix image, int initSize, int x, int y) throws NotFoundException {

        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        // All four bounds are inclusive, so an even initSize covers initSize + 1 pixels per side.
        // An odd size loses one: 7 gives halfSize 3 and covers 7 pixels.
        int halfSize = initSize / 2;
        left = x - halfSize;
        right = x + halfSize;
        top = y - halfSize;
        bottom = y + halfSize;
        // 启示区域不能位于图片之外。
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * 检测黑色区域四个角的角点。
     * 先通过向四周扩散界定黑色区域的大致范围，再以此为基础获得四个角点。
     */
    public ResultPoint[] findCorners() throws NotFoundException {

        // 检测区域的边界：
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        // 扩散时检测区域是否超出了图片
        boolean sizeExceeded = false;
        // 本轮扩散中是否在任一边界上找到了黑色点
        boolean blackFoundOnBorder = true;
        // 各边界是否至少找到过一次黑色点
        boolean blackFoundOnRight = false;
        boolean blackFoundOnBottom = false;
        boolean blackFoundOnLeft = false;
        boolean blackFoundOnTop = false;

        // Cycles right, down, left, up until one full cycle finds no black on any border. Later
        // cycles recheck each side because the other sides may have grown and exposed new black.
        while (blackFoundOnBorder) {
            blackFoundOnBorder = false;

            // 向右扩散
            boolean hasBlack = true;
            // Until this side first meets black, it keeps moving out through white columns. After
            // that it stops at the first all-white column, just outside the black area. A side
            // that never meets black runs to the image edge and ends as not found.
            while ((hasBlack || !blackFoundOnRight) && right < width) {
                hasBlack = hasBlackInRange(top, bottom, right, false);
                if (hasBlack) {
                    right++;
                    blackFoundOnRight = true;
                    blackFoundOnBorder = true;
                } else if (!blackFoundOnRight) {
                    right++;
                }
            }
            // Hitting the image edge means the black area is not enclosed by white inside the
            // image.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            // 向下扩散
            hasBlack = true;
            while ((hasBlack || !blackFoundOnBottom) && bottom < height) {
                // Rows are scanned across the current left..right, so the width found so far
                // bounds the later sides.
                hasBlack = hasBlackInRange(left, right, bottom, true);
                if (hasBlack) {
                    bottom++;
                    blackFoundOnBottom = true;
                    blackFoundOnBorder = true;
                } else if (!blackFoundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= height) {
                sizeExceeded = true;
                break;
            }

            // 向左扩散
            hasBlack = true;
            while ((hasBlack || !blackFoundOnLeft) && left >= 0) {
                hasBlack = hasBlackInRange(top, bottom, left, false);
                if (hasBlack) {
                    left--;
                    blackFoundOnLeft = true;
                    blackFoundOnBorder = true;
                } else if (!blackFoundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            // 向上扩散
            hasBlack = true;
            while ((hasBlack || !blackFoundOnTop) && top >= 0) {
                hasBlack = hasBlackInRange(left, right, top, true);
                if (hasBlack) {
                    top--;
                    blackFoundOnTop = true;
                    blackFoundOnBorder = true;
                } else if (!blackFoundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }
        // 检测区域扩散到图片之外时，视为没有找到。
        if (sizeExceeded) {
            throw NotFoundException.getNotFoundInstance();
        }


        // 下面开始进入正文，真正的角点检测——
        ResultPoint bottomRight = null;
        ResultPoint bottomLeft = null;
        ResultPoint topRight = null;
        ResultPoint topLeft = null;
        // The width also caps the vertical reach of every diagonal below, including the top and
        // bottom corners.
        int selectWidth = right - left;
        int i = 1;
        while (bottomLeft == null && i < selectWidth) {
            // 从左下角寻找
            bottomLeft = findBlackPointAlongLine(left, bottom - i, left + i, bottom);
            i++;
        }
        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        i = 1;
        while (topLeft == null && i < selectWidth) {
            // 从左上角寻找
            topLeft = findBlackPointAlongLine(left, top + i, left + i, top);
            i++;
        }
        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        i = 1;
        while (topRight == null && i < selectWidth) {
            // 从右上角寻找
            topRight = findBlackPointAlongLine(right, top + i, right - i, top);
            i++;
        }
        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        i = 1;
        while (bottomRight == null && i < selectWidth) {
            // 从右下角寻找
            bottomRight = findBlackPointAlongLine(right, bottom - i, right - i, bottom);
            i++;
        }
        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The argument order here differs from the order of the returned array.
        return offsetCorners(bottomRight, bottomLeft, topRight, topLeft);
    }

    /**
     * 将得到的四个角点各偏移一个单位，偏移方向取决于右下角点位于图片的左半边还是右半边。
     */
    public final ResultPoint[] offsetCorners(ResultPoint bottomRight, ResultPoint bottomLeft,
                                             ResultPoint topRight, ResultPoint topLeft) {
        // Returns the points in the order topLeft, bottomLeft, topRight, bottomRight. Each
        // coordinate moves by exactly one unit.
        float topLeftX = topLeft.getX();
        float topLeftY = topLeft.getY();
        float bottomLeftX = bottomLeft.getX();
        float bottomLeftY = bottomLeft.getY();
        float topRightX = topRight.getX();
        float topRightY = topRight.getY();
        float bottomRightX = bottomRight.getX();
        float bottomRightY = bottomRight.getY();
        float singleUnit = 1.0f;
        // Compares against the half-width as a float, so a 101-pixel-wide image splits at 50.5.
        if (bottomRightX < this.width / 2.0f) {
            // 右下角点在图片左半边
            return new ResultPoint[]{
                    new ResultPoint(topLeftX - singleUnit, topLeftY + singleUnit),
                    new ResultPoint(bottomLeftX + singleUnit, bottomLeftY + singleUnit),
                    new ResultPoint(topRightX - singleUnit, topRightY - singleUnit),
                    new ResultPoint(bottomRightX + singleUnit, bottomRightY - singleUnit)};
        } else {
            // 右下角点在图片右半边
            return new ResultPoint[]{
                    new ResultPoint(topLeftX + singleUnit, topLeftY + singleUnit),
                    new ResultPoint(bottomLeftX + singleUnit, bottomLeftY - singleUnit),
                    new ResultPoint(topRightX - singleUnit, topRightY + singleUnit),
                    new ResultPoint(bottomRightX - singleUnit, bottomRightY - singleUnit)};
        }
    }

    /**
     * 某个区域内是否有黑色。
     *
     * @param start      开始
     * @param end        结束
     * @param fixedPoint 固定值
     * @param horizontal true为水平方向
     * @return true为有黑色，false为没有黑色
     */
    public final boolean hasBlackInRange(int start, int end, int fixedPoint, boolean horizontal) {
        // Both ends are inclusive. The fixed coordinate is y when horizontal and x otherwise.
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (image.get(x, fixedPoint)) {
                    return true;
                }
            }
        } else {
            for (int y = start; y <= end; y++) {
                if (image.get(fixedPoint, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 给定两个点，从起点开始沿两点连线逐个单位采样，检测是否为黑色像素点。
     *
     * @param startX 起点X
     * @param startY 起点Y
     * @param endX   终点X
     * @param endY   终点Y
     * @return 找到的第一个黑色像素点，没有则为null
     */
    public final ResultPoint findBlackPointAlongLine(float startX, float startY, float endX, float endY) {

        // The length is rounded to whole pixels. For the step i = 3, the length is round(4.24) = 4
        // and each offset is 0.75, so x advances by 0, 1, 2, 2.
        int distance = MathUtils.round(MathUtils.distance(startX, startY, endX, endY));
        float xOffset = (endX - startX) / distance;
        float yOffset = (endY - startY) / distance;

        // Samples run from 0 to distance - 1, so the end point itself is never tested. If the
        // length rounds to 0, nothing is sampled and null is returned.
        for (int i = 0; i < distance; i++) {
            int x = MathUtils.round(startX + xOffset * i);
            int y = MathUtils.round(startY + yOffset * i);
            if (image.get(x, y)) {
                // Returns the rounded pixel position, not the exact point on the line.
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

}

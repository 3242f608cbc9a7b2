/*
 * Draws a timeline on a RecyclerView: a line through the visible children and one dot per child,
 * and sets each item's spacing. A Builder fills a Params object, turning the size setters' dp into
 * px, and hands it to the decoration, which reads it on every pass. onDraw refreshes the paints
 * from Params, then picks the vertical or horizontal line-and-dot pair by layoutMode. orientation
 * separately chooses a drawable indicator or a painted circle. getItemOffsets splits on layoutMode
 * the same way and, when an offsetCallback is set, reports each staggered-grid child's span index.
 */
package com.welvodor.calvovan.base.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welvodor.calvovan.base.utils.DensityUtils;

import style.StyleDrawableIds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import callback.SpanOffsetCallback;

public class DotItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public Paint textPaint;
    public Paint linePaint;
    public Paint dotPaint;
    /**
     * Loaded in onDraw only when orientation is VERTICAL, and the dot drawers use it only in that
     * same case, so it stays null otherwise.
     */
    public Drawable indicatorDrawable;
    /**
     * This is the Builder's own Params object, not a copy, so setter calls made on that Builder
     * after build still change what this decoration draws.
     */
    public Params params;
    public Rect bounds;

    public DotItemDecoration(Context context, Params params) {
        this.context = context;
        this.params = params;
        textPaint = new Paint();
        bounds = new Rect();
        linePaint = new Paint();
        // 创建一个画笔
        dotPaint = new Paint();
        // Anti-aliasing keeps the small circles drawn by drawCircle smooth at their edges.
        dotPaint.setAntiAlias(true);
    }

    /**
     * 在画布中绘制所有需要的线条 左-右
     *
     * @param c   画布
     * @param parent RecyclerView
     */
    public void drawHorizontalLine(Canvas c, RecyclerView parent) {
        // The line starts at the parent's left padding and runs along the top edge of the
        // second-to-last child, or of the only child.
        int left = parent.getPaddingLeft();
        int top;
        int right;
        int count = parent.getChildCount();
        // With no children there is nothing to anchor the line to, so nothing is drawn.
        if (count == 0) {
            return;
        }

        // 获取RecyclerView最后一个 item
        View lastItemView = parent.getChildAt(count - 1);

        if (count > 1) {
            // 获取倒数第二个 item
            View secondItemView = parent.getChildAt(count - 2);
            top = secondItemView.getTop();
            // The line reaches the farther right edge of the last two children. For example, right
            // edges 300 and 280 with lineExtension 10 give right = 310.
            right = secondItemView.getRight() > lastItemView.getRight() ?
                    secondItemView.getRight() : lastItemView.getRight();
            right = right + params.lineExtension;
        } else {
            top = lastItemView.getTop();
            right = lastItemView.getRight() + params.lineExtension;
        }

        c.drawLine(left, top, right, top, linePaint);
    }


    /**
     * 在画布中绘制所有需要的小点 水平RecyclerView
     *
     * @param c      画布
     * @param parent RecyclerView
     */
    public void drawHorizontalDots(Canvas c, RecyclerView parent) {
        int y;
        int startLeft;
        int endRight;
        int childCount = parent.getChildCount();//每个子条目的数量
        int dotWidth;
        View dotView;
        // Only attached children are visited, so dots follow what is on screen rather than adapter
        // positions.
        for (int i = 0; i < childCount; i++) {
            dotView = parent.getChildAt(i);//获取每个条目
            startLeft = dotView.getLeft();
            endRight = startLeft + params.dotOffset;

            // A drawable indicator is used here, its left edge dotOffset px right of the child's
            // left edge.
            if (params.orientation == RecyclerView.VERTICAL) {
                dotWidth = indicatorDrawable.getIntrinsicWidth() + endRight;
                // The indicator is vertically centred on the child's top edge. For example,
                // intrinsic height 10 and child top 100 give bounds from y 95 to y 105.
                y = dotView.getTop() - indicatorDrawable.getIntrinsicHeight() / 2;
                int l = dotView.getTop() + indicatorDrawable.getIntrinsicHeight() / 2;
                indicatorDrawable.setBounds(endRight, y, dotWidth, l);
                indicatorDrawable.draw(c);
            } else {
                // Circles sit on the child's top edge, at its horizontal centre.
                y = dotView.getTop();
                if (params.centered) {
                    // For example, left 0, right 200 and dotOffset 20 give a centre x of 120;
                    // without centered the centre stays at 100.
                    float dotCenter = (dotView.getLeft() + dotView.getRight()) / 2F + params.dotOffset;
                    //画小点
                    c.drawCircle(dotCenter, y, params.dotRadius, dotPaint);
                } else {
                    //画小点
                    c.drawCircle((dotView.getLeft() + dotView.getRight()) / 2F, y, params.dotRadius, dotPaint);
                }
            }
        }

    }


    /**
     * 在画布中绘制所有需要的线条 上-下
     *
     * @param c      画布
     * @param parent RecyclerView
     */
    public void drawVerticalLine(Canvas c, RecyclerView parent) {
        // The vertical line runs along the left edge of the second-to-last child, or of the only
        // child.
        int top = parent.getPaddingTop();
        int bottom;
        int left;
        int count = parent.getChildCount();

        if (count == 0) {
            return;
        }

        // 获取第一个 item
        View firstItemView = parent.getChildAt(0);

        // 获取最后一个 item
        View lastItemView = parent.getChildAt(count - 1);

        if (count > 1) {
            // 获取倒数第二个 item
            View secondItemView = parent.getChildAt(count - 2);
            left = secondItemView.getLeft();
            // The farther bottom edge of the last two children is used, plus lineExtension.
            bottom = secondItemView.getBottom() > lastItemView.getBottom() ?
                    secondItemView.getBottom() : lastItemView.getBottom();
            bottom = bottom + params.lineExtension;
        } else {
            left = lastItemView.getLeft();
            bottom = lastItemView.getBottom() + params.lineExtension;
        }

        // The line is trimmed so it starts at the middle of the first child, less dotRadius. For
        // example, padding 0, first height 100 and dotRadius 5 give top = 0 + 50 - 5 = 45.
        top = (top + firstItemView.getHeight() / 2) - params.dotRadius;// 线开始位置
        // The line ends at the middle of the last child, plus dotRadius. For example, bottom 500,
        // last height 100 and dotRadius 5 give 500 - 50 + 5 = 455.
        bottom = (bottom - lastItemView.getHeight() / 2 + params.dotRadius);// 线结束位置
        c.drawLine(left, top, left, bottom, linePaint);
    }


    /**
     * 在画布中绘制所有需要的小点 垂直RecyclerView
     *
     * @param c      画布
     * @param parent RecyclerView
     */
    public void drawVerticalDots(Canvas c, RecyclerView parent) {
        int x;
        int startTop;
        int endBottom;
        int childCount = parent.getChildCount();//每个子条目的数量
        int dotHeight;
        View dotView;
        for (int i = 0; i < childCount; i++) {
            dotView = parent.getChildAt(i);//获取每个条目
            startTop = dotView.getTop();
            endBottom = startTop + params.dotOffset;
            // The drawable is horizontally centred on the child's left edge, with its top
            // dotOffset px below the child's top.
            if (params.orientation == RecyclerView.VERTICAL) {
                // 计算 小点的高
                dotHeight = indicatorDrawable.getIntrinsicHeight() + endBottom;
                // For example, intrinsic width 10 and child left 40 give horizontal bounds from 35
                // to 45.
                x = dotView.getLeft() - indicatorDrawable.getIntrinsicWidth() / 2;
                int r = dotView.getLeft() + indicatorDrawable.getIntrinsicWidth() / 2;
                indicatorDrawable.setBounds(x, endBottom, r, dotHeight);
                indicatorDrawable.draw(c);
            } else {
                x = dotView.getLeft();

                // 判断是否为第一行
                if (i == 0) {
                    dotPaint.setColor(params.firstColor);
                } else {
                    // The colour must be reset for every later child, because the shared paint
                    // keeps the colour it was given for index 0.
                    dotPaint.setColor(params.dotColor);
                }
                if (params.centered) {
                    // For example, top 0, bottom 100 and dotOffset 20 place the dot centre at y
                    // 70, on the child's left edge.
                    float dotCenter = (dotView.getTop() + dotView.getBottom()) / 2F + params.dotOffset;
                    c.drawCircle(x, dotCenter, params.dotRadius, dotPaint);
                } else {
                    c.drawCircle(x, (dotView.getTop() + dotView.getBottom()) / 2F, params.dotRadius, dotPaint);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // In VERTICAL mode leftOffset and rightOffset become the side insets and endOffset the
        // bottom inset. In the other mode the same values shift to top, bottom and right.
        if (params.layoutMode == RecyclerView.VERTICAL) {
            outRect.left = params.leftOffset;
            outRect.right = params.rightOffset;
            outRect.bottom = params.endOffset;
            // Adapter position 0 gets startOffset and position 1 gets twice that, for example 40
            // and 80 with the defaults. Other positions, including -1 for a view without a
            // position, get no start inset.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = params.startOffset;
            } else if (parent.getChildAdapterPosition(view) == 1) {
                outRect.top = params.startOffset * 2;
            }
        } else {
            outRect.top = params.leftOffset;
            outRect.bottom = params.rightOffset;
            outRect.right = params.endOffset;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = params.startOffset;
            } else if (parent.getChildAdapterPosition(view) == 1) {
                outRect.left = params.startOffset * 2;
            }
        }

        // Without a callback there is nothing to report, so the span lookup is skipped.
        if (offsetCallback == null) {
            return;
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams slp = (StaggeredGridLayoutManager.LayoutParams) lp;
            // getSpanIndex returns -1 before a span is assigned, so such views are not reported.
            int position = slp.getSpanIndex();
            if (offsetCallback != null && position != -1) {
                offsetCallback.onSpanIndex(view, position);
            }
        }
    }

    /**
     * Optional. The Builder has no setter for it, so it is assigned on the built decoration.
     */
    public SpanOffsetCallback offsetCallback;

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The drawable is fetched on each pass before the dot drawers run, because they
        // dereference it in this same orientation case.
        if (params.orientation == RecyclerView.VERTICAL) {
            indicatorDrawable = ContextCompat.getDrawable(context, params.dotDrawableRes);
        }
        // 文字画笔
        textPaint.setColor(params.textColor);
        textPaint.setTextSize(params.textSize);
        // 线条画笔
        linePaint.setColor(params.lineColor);
        linePaint.setStrokeWidth(params.strokeWidth);

        // 圆点画笔
        dotPaint.setColor(params.dotColor);
        if (params.layoutMode == RecyclerView.VERTICAL) {
            drawVerticalLine(c, parent);
            drawVerticalDots(c, parent);
        } else {
            drawHorizontalLine(c, parent);
            drawHorizontalDots(c, parent);
        }
    }


    /**
     * 参数
     */
    public static class Params {
        // 布局方向
        public int orientation = RecyclerView.HORIZONTAL;
        // 布局模式 (默认上下布局)
        public int layoutMode = RecyclerView.VERTICAL;
        // 开始偏移量
        public int startOffset = 40;
        // 结束偏移量
        public int endOffset = 20;
        // 左偏移量
        public int leftOffset = 20;
        // 右偏移量
        public int rightOffset = 20;
        // 线宽
        public int strokeWidth = 4;
        // 线条颜色
        public int lineColor = Color.WHITE;
        // 小点drawable
        public int dotDrawableRes = StyleDrawableIds.base_ic_dot;
        // 小点偏移量
        public int dotOffset = 20;
        // 小点半径
        public int dotRadius = 5;
        // 小点颜色
        public int dotColor = Color.WHITE;
        // 第一格颜色
        public int firstColor = Color.WHITE;
        // 默认文字
        public String endText = "END";
        // 文字颜色
        public int textColor = Color.WHITE;
        //文字大小
        public int textSize = 18;
        public int spacing = 0;
        /**
         * Taken as raw pixels, since no Builder setter converts it.
         */
        public int lineExtension = 0;//线条延长的距离
        public boolean centered = false;//点居中显示

    }

    /**
     * Recyclerview 方向
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }

    /**
     * Recyclerview 布局类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemStyle {
    }

    /**
     * 创建者
     */
    public static class Builder {
        public Context context;
        public Params params;

        /**
         * Each Builder starts from default Params, whose defaults are raw pixels; only values
         * passed through the size setters are converted from dp.
         */
        public Builder(Context context) {
            this.context = context;
            params = new Params();
        }

        /**
         * Every decoration built from this Builder shares its one Params object.
         */
        public DotItemDecoration build() {
            return new DotItemDecoration(context, params);
        }

        public Builder setFirstColor(int color) {
            params.firstColor = color;
            return this;
        }

        public Builder setColor(int color) {
            params.dotColor = color;
            return this;
        }

        public Builder setCentered(boolean centered) {
            params.centered = centered;
            return this;
        }

        /**
         * Size setters store dp2px of their argument, while colour, orientation, mode and centered
         * are stored as given.
         */
        public Builder setDotOffset(int offset) {
            params.dotOffset = DensityUtils.dp2px(offset);
            return this;
        }

        public Builder setDotRadius(int offset) {
            params.dotRadius = DensityUtils.dp2px(offset);
            return this;
        }

        public Builder setEndOffset(float endOffset) {
            params.endOffset = DensityUtils.dp2px(endOffset);
            return this;
        }

        public Builder setLeftOffset(float leftOffset) {
            params.leftOffset = DensityUtils.dp2px(leftOffset);
            return this;
        }

        public Builder setRightOffset(float rightOffset) {
            params.rightOffset = DensityUtils.dp2px(rightOffset);
            return this;
        }

        /**
         * The annotation lists no values, so any int is accepted. Only RecyclerView.VERTICAL is
         * tested for, and every other value takes the circle path.
         */
        public Builder setOrientation(@Orientation int orientation) {
            params.orientation = orientation;
            return this;
        }

        /**
         * 设置 线条颜色
         *
         * @param lineColor 线条颜色值
         * @return ItemDecoration.Builder
         */
        public Builder setLineColor(int lineColor) {
            params.lineColor = lineColor;
            return this;
        }


        /**
         * 设置 线条宽度
         *
         * @param strokeWidth 线条宽度值
         * @return ItemDecoration.Builder
         */
        public Builder setStrokeWidth(float strokeWidth) {
            params.strokeWidth = DensityUtils.dp2px(strokeWidth);
            return this;
        }

        /**
         * Compared only against RecyclerView.VERTICAL, in onDraw and getItemOffsets; any other
         * value selects the horizontal drawing and insets.
         */
        public Builder setLayoutMode(@ItemStyle int style) {
            params.layoutMode = style;
            return this;
        }

        /**
         * 设置 默认开始间距
         *
         * @param pxSize 间距宽度值
         * @return ItemDecoration.Builder
         */
        public Builder setStartOffset(float pxSize) {
            // The argument is converted with dp2px like the other size setters.
            params.startOffset = DensityUtils.dp2px(pxSize);
            return this;
        }
    }

}

/*
 * Caps how many flex lines are laid out by keeping the limit in its own field and trimming the
 * line list the superclass hands back, while the superclass's own limit stays at -1.
 */
package com.welvodor.calvovan.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexLine;

import java.util.List;

public class FlexBoxLayoutMaxLines extends FlexboxLayout {

  /**
   * -1, like any value of 0 or below, means no cap.
   */
  public int maxLines = -1;

  public FlexBoxLayoutMaxLines(Context context) {
    this(context, null);
  }

  public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // setMaxLine is overridden, so this moves the superclass's starting limit into maxLines; the
    // next line clears the superclass limit so only the trimming below applies.
    setMaxLine(super.getMaxLine());
    super.setMaxLine(-1);
  }

  @Override
  @Deprecated
  public int getMaxLine() {
    return -1;
  }

  public int getMaxLines() {
    return maxLines;
  }

  @Override
  public void setMaxLine(int maxLine) {
    this.maxLines = maxLine;
  }

  @Override
  public List<FlexLine> getFlexLinesInternal() {
    List<FlexLine> flexLinesInternal = super.getFlexLinesInternal();
    final int flexLinesSize = flexLinesInternal.size();
    // Example: maxLines 2 with 5 lines clears entries 2 to 4 of the returned list, leaving the
    // first 2 lines.
    if (maxLines > 0 && flexLinesSize > maxLines) {
      flexLinesInternal.subList(this.maxLines, flexLinesSize).clear();
    }
    return flexLinesInternal;
  }
}

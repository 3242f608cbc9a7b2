/*
 * Abstract ClickableSpan that draws text in the paint's link color; since it never calls
 * setUnderlineText, it adds no underline, and subclasses supply onClick.
 */
package text.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class LinkClickableSpan extends ClickableSpan {
    public LinkClickableSpan() {
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ds.linkColor);
    }
}

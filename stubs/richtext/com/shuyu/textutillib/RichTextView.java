// Stand-in for RickText's RichTextView (library not served here): shows text with its @users, #topics# and links as coloured spans that report taps.
package com.shuyu.textutillib;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.shuyu.textutillib.listener.SpanAtUserCallBack;
import com.shuyu.textutillib.listener.SpanTopicCallBack;
import com.shuyu.textutillib.listener.SpanUrlCallBack;
import com.shuyu.textutillib.model.AtUserModel;
import com.shuyu.textutillib.model.HashTagTopicModel;

import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;

public class RichTextView extends AppCompatTextView {

    private int atColor = Color.BLUE;
    private int topicColor = Color.BLUE;
    private int linkColor = Color.BLUE;
    private SpanAtUserCallBack atUserCallBack;
    private SpanTopicCallBack topicCallBack;
    private SpanUrlCallBack urlCallBack;

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A touch on a @user, #topic# or link is the text's; any other goes on to its parent (a row that opens its post), unless a click listener takes the whole text. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasOnClickListeners() || spanAt(event)) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    private boolean spanAt(MotionEvent event) {
        if (!(getText() instanceof Spanned) || getLayout() == null) {
            return false;
        }
        int line = getLayout().getLineForVertical((int) event.getY() - getTotalPaddingTop() + getScrollY());
        int offset = getLayout().getOffsetForHorizontal(line, event.getX() - getTotalPaddingLeft() + getScrollX());
        return ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0;
    }

    public void setAtColor(int color) {
        atColor = color;
    }

    public void setSpanAtUserCallBackListener(SpanAtUserCallBack callBack) {
        atUserCallBack = callBack;
    }

    public void setSpanTopicCallBackListener(SpanTopicCallBack callBack) {
        topicCallBack = callBack;
    }

    public void setSpanUrlCallBackListener(SpanUrlCallBack callBack) {
        urlCallBack = callBack;
    }

    /** Shows text; each "@name" of users, "#name#" of topics and each link becomes a tappable span. */
    public void setContent(String text, List<AtUserModel> users, List<HashTagTopicModel> topics) {
        if (text == null) {
            setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // Only web links become spans in this stub, so SpanUrlCallBack.phone is never called; the
        // real RichTextView can also turn phone numbers into tappable spans.
        Matcher links = Patterns.WEB_URL.matcher(text);
        while (links.find()) {
            String url = links.group();
            link(spannable, links.start(), links.end(), linkColor, view -> {
                if (urlCallBack != null) {
                    urlCallBack.url(view, url);
                }
            });
        }
        if (users != null) {
            for (AtUserModel user : users) {
                mark(spannable, text, RichEditText.atText(user), atColor, view -> {
                    if (atUserCallBack != null) {
                        atUserCallBack.onClick(view, user);
                    }
                });
            }
        }
        if (topics != null) {
            for (HashTagTopicModel topic : topics) {
                mark(spannable, text, RichEditText.topicText(topic), topicColor, view -> {
                    if (topicCallBack != null) {
                        topicCallBack.onClick(view, topic);
                    }
                });
            }
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void mark(SpannableString spannable, String text, String target, int color, Consumer<View> onClick) {
        for (int i = text.indexOf(target); i >= 0; i = text.indexOf(target, i + target.length())) {
            link(spannable, i, i + target.length(), color, onClick);
        }
    }

    private static void link(SpannableString spannable, int start, int end, int color, Consumer<View> onClick) {
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.accept(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

// Stand-in for RickText's MentionEditText (library not served here): an EditText and the patterns of an @user and a #topic# in its text.
package com.shuyu.textutillib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.Regex;

public class MentionEditText extends AppCompatEditText {

    /** "@name": up to the tab that closes an inserted one (a name may hold spaces), else up to the space after it. */
    public static Regex atUserRegex() {
        return new Regex("@[^@#\\t\\n]+(?=\\t)|@[^@#\\s]+");
    }

    /** "#name#". */
    public static Regex topicRegex() {
        return new Regex("#[^#\\n]+#");
    }

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

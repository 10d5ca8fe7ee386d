/*
 * Stand-in for SplitEditText (com.king.view.splitedittext): an EditText for a code of a fixed
 * number of characters (6), shown as one box a character in the real widget. It takes no more than
 * that many characters, reports every change of the text, and reports the code once it is
 * complete.
 */
package com.king.view.splitedittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SplitEditText extends AppCompatEditText {

    private static final int SPLIT_COUNT = 6;

    public interface OnTextInputListener {
        void onTextInputChanged(String text, int length);

        void onTextInputCompleted(String text);
    }

    /** A listener that needs only the completed code. */
    public abstract static class OnSimpleTextInputListener implements OnTextInputListener {
        @Override
        public void onTextInputChanged(String text, int length) {
        }
    }

    private OnTextInputListener onTextInputListener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed at six here; the real widget takes its count from the layout's attributes, six by
        // default.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(SPLIT_COUNT)});
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        onTextInputListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called while the super constructor runs, before there is a listener.
        if (onTextInputListener != null) {
            String code = text.toString();
            onTextInputListener.onTextInputChanged(code, code.length());
            if (code.length() == SPLIT_COUNT) {
                onTextInputListener.onTextInputCompleted(code);
            }
        }
    }
}

/*
 * Phone number field that regroups what the user types as "xxx xxxx xxxx" on every change and
 * moves the cursor to match. Each change is first passed, spaces included, to an optional
 * TextChangedListener. getPhoneText() returns the digits with all whitespace stripped.
 */
package com.zaldatia.lightchain.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZpPhoneEditText extends AppCompatEditText implements TextWatcher {
    /**
     * May be null; it is checked before every call.
     */
    public TextChangedListener listener;

    public ZpPhoneEditText(Context context) {
        super(context);

    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public final String removeWhitespace(String text) {
        String dest = "";
        if (text != null) {
            // The pattern's "\s*" branch matches empty text, so find() always succeeds and
            // replaceAll strips all whitespace; null input gives "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(text);
            if (m.find()) dest = m.replaceAll("");
        }
        return dest;
    }


    public String getPhoneText() {
        return removeWhitespace(getText().toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (listener!=null){
            // Called before reformatting, so one keystroke that triggers a reformat reaches the
            // listener twice: once raw and once formatted.
            listener.onPhoneChanged(s.toString());
        }

        if (s == null || s.length() == 0)
            return;
        // format as "xxx xxxx xxxx", keeping spaces only at positions 3 and 8
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Any character at index 3 or 8 is kept even if it is a space; spaces anywhere else
            // are dropped.
            if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                sb.append(s.charAt(i));
                // When the result reaches length 4 or 9 without a space there, a space is inserted
                // before the last character: typing "1381" gives "138 1".
                if ((sb.length() == 4 || sb.length() == 9)) {
                    char c = sb.charAt(sb.length() - 1);
                    if (c != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
        }
        // Only differing text is set again; setText calls this method again, and on that pass the
        // text already matches, which ends the recursion.
        if (!sb.toString().equals(s.toString())) {
            // Places the cursor after the edited character. For "1381" to "138 1", start is 3 and
            // before is 0; index starts at 4, a space sits at index 3, and so index becomes 5,
            // after the "1".
            int index = start + 1;
            if (start < sb.length() && sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            setText(sb.toString());
            // Clamped so the selection never passes the end of the rebuilt text.
            setSelection(Math.min(index, sb.length()));
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setTextChangedListener(TextChangedListener listener){
        this.listener = listener;
    }


    public interface TextChangedListener{

        void onPhoneChanged(String phone);
    }


}

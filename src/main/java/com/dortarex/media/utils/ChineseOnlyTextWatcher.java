/*
 * Removes every character the regex matches from an EditText after each edit, then trims
 * whitespace. By default it removes anything outside the CJK range U+4E00–U+9FA5, so only those
 * ideographs remain.
 */
package com.dortarex.media.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ChineseOnlyTextWatcher implements TextWatcher {
    /** 默认仅支持中文 */
    public String defaultRegex = "[^\u4E00-\u9FA5]";
    public EditText editText;
    public String regex = "";

    /**
     * The regex describes what to delete, not what to keep: every match is removed from the text.
     */
    public ChineseOnlyTextWatcher( EditText editText, String regex) {
        this.editText = editText;
        this.regex = regex;
    }


    public ChineseOnlyTextWatcher( EditText editText) {
        this.editText = editText;
        this.regex = defaultRegex;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged( Editable s) {
        String input = s.toString();
        String filtered = removeRegex(regex,input);
        // Detaching this watcher first stops the replace below from calling afterTextChanged again
        // and recursing; it is reattached right after.
        editText.removeTextChangedListener(this);
        s.replace(0, s.length(), filtered.trim());
        editText.addTextChangedListener(this);
    }

    public final String removeRegex(String regex, String str){

        return str.replaceAll(regex,"");
    }
}

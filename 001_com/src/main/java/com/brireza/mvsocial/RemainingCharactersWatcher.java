package com.brireza.mvsocial;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps a frame text within its item's maxLength and shows how many characters are left.
 */
public class RemainingCharactersWatcher implements TextWatcher {
    public final EditFrameDialog dialog;
    public final EditText editText;
    public final int position;
    public final int count;
    public final FrameItem item;
    public final TextView remainingText;

    public RemainingCharactersWatcher(EditFrameDialog dialog, EditText editText, int position, int count, FrameItem item, TextView remainingText) {
        this.dialog = dialog;
        this.editText = editText;
        this.position = position;
        this.count = count;
        this.item = item;
        this.remainingText = remainingText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > item.maxLength) {
            s.delete(item.maxLength, s.length());
            return;
        }
        remainingText.setText(String.valueOf(item.maxLength - s.length()));
    }
}

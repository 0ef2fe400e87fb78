package com.brireza.mvsocial;

import android.view.View;
import android.widget.EditText;

public class ClearTextListener implements View.OnClickListener {
    public final EditFrameDialog dialog;
    public final EditText editText;

    public ClearTextListener(EditFrameDialog dialog, EditText editText) {
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        editText.setText("");
        editText.requestFocus();
    }
}

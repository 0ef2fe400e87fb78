package com.brireza.mvsocial;

import android.view.View;
import android.widget.EditText;

import com.melmerel.mvsocial.video.maker.R;

import java.util.List;

/**
 * Fills each edit row with its frame's current text, fades the panel in and focuses the row of
 * the tapped text.
 */
public class DialogRevealTask implements Runnable {
    public final EditFrameDialog dialog;
    public final int count;
    public final List frameItems;
    public final List<Integer> clickableIndices;

    public DialogRevealTask(EditFrameDialog dialog, int count, List frameItems, List<Integer> clickableIndices) {
        this.dialog = dialog;
        this.count = count;
        this.frameItems = frameItems;
        this.clickableIndices = clickableIndices;
    }

    @Override
    public void run() {
        for (int i = 0; i < count; i++) {
            FrameItem item = (FrameItem) frameItems.get(clickableIndices.get(i));
            EditText editText = dialog.itemViews.get(i).findViewById(R.id.main_edit_text_field);
            editText.setText(item.text);
            editText.setSelection(editText.getText().length());
        }
        dialog.panel.animate().alpha(1f).setDuration(250).start();
        View selected = dialog.itemViews.get(dialog.selectedIndex).findViewById(R.id.main_edit_text_field);
        selected.requestFocus();
    }
}

/*
 * Saves the texts typed into an EditFrameDialog. Each row's text goes into TemplateBuilder.cache
 * under a key built from page, group and frame index. The frames are then re-rendered so the
 * cached texts replace the current ones, and the dialog is closed.
 */
package com.brireza.mvsocial;

import android.view.View;
import android.widget.EditText;

import com.melmerel.mvsocial.video.maker.R;

import java.util.Map;

public class FrameEditSaveListener implements View.OnClickListener {
    public final FrameEditOpenListener openListener;
    public final EditFrameDialog dialog;

    public FrameEditSaveListener(FrameEditOpenListener listener, EditFrameDialog editFrameDialog) {
        openListener = listener;
        dialog = editFrameDialog;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < dialog.itemViews.size(); i++) {
            // Row i was built from clickableIndices.get(i), so both lists are walked in the same
            // order.
            String value = ((EditText) dialog.itemViews.get(i).findViewById(R.id.main_edit_text_field)).getText().toString();
            Map<String, String> map = TemplateBuilder.cache;
            StringBuilder stringbuilder = StringBuilders.newBuilder("frame_text").append(openListener.pageIndex).append(openListener.groupIndex);
            int j = openListener.renderer.clickableIndices.get(i).intValue();
            // For example, page 2, group 0 and frame 5 give the key "frame_text205".
            map.put(stringbuilder.append(j).toString(), value);
        }
        // This runs after the loop because renderFrames clears and rebuilds clickableIndices.
        // Passing false keeps the edit dialog from being reopened.
        openListener.renderer.renderFrames(openListener.prefs, openListener.frameItems, openListener.pageIndex, openListener.groupIndex, false);
        dialog.dismiss();
    }
}

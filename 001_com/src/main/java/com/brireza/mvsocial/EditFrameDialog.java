package com.brireza.mvsocial;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen dialog with one edit row per editable text of a frame (rows are added by
 * FrameEditOpenListener). selectedIndex is the row that gets the focus.
 */
public class EditFrameDialog extends Dialog {
    public final Context context;
    public final AppPreferences prefs;
    public final View panel;
    public final LinearLayout textsLayout;
    public final View saveButton;
    public final List<View> itemViews = new ArrayList<View>();
    public int selectedIndex;

    public EditFrameDialog(Context context, AppPreferences prefs) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.prefs = prefs;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.edit_frame_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        panel = findViewById(R.id.edit_frame_panel);
        textsLayout = findViewById(R.id.edit_frame_texts_layout);
        saveButton = findViewById(R.id.edit_frame_save_button);
        findViewById(R.id.edit_frame_cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}

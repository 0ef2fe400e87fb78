package com.brireza.mvsocial;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmerel.mvsocial.video.maker.R;

/**
 * While a location row has the focus, its suggestion strip offers the place names saved from the
 * last location fix; tapping one puts it in the field.
 */
public class SuggestionFocusListener implements View.OnFocusChangeListener {
    public static final String[] PLACE_KEYS = {"place_locality", "place_address_line", "place_thoroughfare", "place_admin_area", "place_country"};

    public final EditFrameDialog dialog;
    public final int position;
    public final View row;
    public final LinearLayout suggestionHolder;

    public SuggestionFocusListener(EditFrameDialog dialog, int position, View row, LinearLayout suggestionHolder) {
        this.dialog = dialog;
        this.position = position;
        this.row = row;
        this.suggestionHolder = suggestionHolder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            suggestionHolder.setVisibility(View.GONE);
            return;
        }
        dialog.selectedIndex = position;
        suggestionHolder.removeAllViews();
        if ("this_is_location".equals(row.getTag())) {
            final EditText editText = row.findViewById(R.id.main_edit_text_field);
            for (String key : PLACE_KEYS) {
                final String place = dialog.prefs.sharedPreferences.getString(key, null);
                if (place == null) {
                    continue;
                }
                TextView suggestion = new TextView(dialog.context);
                suggestion.setText(place);
                suggestion.setPadding(24, 12, 24, 12);
                suggestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editText.setText(place);
                        editText.setSelection(editText.getText().length());
                    }
                });
                suggestionHolder.addView(suggestion);
            }
        }
        suggestionHolder.setVisibility(suggestionHolder.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}

/*
 * Opens an edit dialog for a rendered frame's editable texts. It adds one inflated row per index
 * in the renderer's clickableIndices and preselects the row of the tapped label. Each row gets a
 * focus listener for suggestions, a remaining-characters watcher and a clear button. The dialog is
 * then shown with its panel revealed by a posted task, and a FrameEditSaveListener is attached to
 * the save button. That save listener later reads pageIndex and groupIndex from this listener to
 * build its cache keys.
 */
package com.brireza.mvsocial;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireza.mvsocial.CustomView.CustomEditText;
import com.melmerel.mvsocial.video.maker.R;

import java.util.List;

public class FrameEditOpenListener implements View.OnClickListener {
    public final int groupIndex;
    /**
     * The renderer's full frame list; rows look items up in it by frame index, not by row
     * position.
     */
    public final List frameItems;
    public final AppPreferences prefs;
    public final FrameTextView frameText;
    public final FrameRenderer renderer;
    public final int pageIndex;

    public FrameEditOpenListener(FrameRenderer framerenderer, AppPreferences editpreferences, List list, FrameTextView frametextview, int k, int l) {
        renderer = framerenderer;
        prefs = editpreferences;
        frameItems = list;
        frameText = frametextview;
        pageIndex = k;
        groupIndex = l;
    }

    @Override
    public void onClick(View view) {
        EditFrameDialog dialog = new EditFrameDialog(renderer.context, prefs);
        List<Integer> clickableIndexList = renderer.clickableIndices;
        // The renderer tagged each editable label with its frame index. The matching row position
        // becomes the dialog's selectedIndex.
        int clickedIndex = (Integer) frameText.label.getTag();
        LayoutInflater layoutinflater = LayoutInflater.from(dialog.context);
        int count = clickableIndexList.size();
        // Fewer text fields get more spacing between them
        int padding = DisplayUtils.dpToPx(count == 1 ? 70 : count == 2 ? 35 : 25, dialog.context);
        int position = 0;
        while (position < count) {
            final int itemIndex = clickableIndexList.get(position).intValue();
            final FrameItem item = (FrameItem) frameItems.get(itemIndex);
            if (itemIndex == clickedIndex) {
                dialog.selectedIndex = position;
            }
            View view1 = layoutinflater.inflate(R.layout.frame_text_editing_layout_scroll_item, null);
            dialog.textsLayout.addView(view1);
            dialog.itemViews.add(view1);
            // Only the first row has top padding, so every row is separated from the previous one
            // by a single gap.
            if (position == 0) {
                view1.setPadding(0, padding, 0, padding);
            } else {
                view1.setPadding(0, 0, 0, padding);
            }
            TextView textView = (TextView) view1.findViewById(R.id.serial_number_text);
            // Rows are numbered from 1, for example "Edit Text (2)" for the second row, but only
            // when there is more than one.
            if (clickableIndexList.size() > 1) {
                textView.setText(StringBuilders.newBuilder("Edit Text (").append(position + 1).append(")").toString());
            } else {
                textView.setText("Edit Text");
            }
            ImageView imageview = (ImageView) view1.findViewById(R.id.text_type_icon_image);
            // An item that is both auto and location text gets the time icon and no location tag.
            if (item.isAutoText) {
                imageview.setImageResource(R.drawable.frameedit_timeicon);
            } else if (item.isLocationText) {
                imageview.setImageResource(R.drawable.frameedit_locationicon);
                view1.setTag("this_is_location");
            }
            LinearLayout linearlayout = (LinearLayout) view1.findViewById(R.id.suggestion_holder);
            final TextView remaining_letter_number = (TextView) view1.findViewById(R.id.remaining_character_text);
            final CustomEditText edittextview = (CustomEditText) view1.findViewById(R.id.main_edit_text_field);
            // Each listener is given the row position so it can address its own row within the
            // dialog.
            edittextview.setOnFocusChangeListener(new SuggestionFocusListener(dialog, position, view1, linearlayout));
            edittextview.addTextChangedListener(new RemainingCharactersWatcher(dialog, edittextview, position, count, item, remaining_letter_number));
            view1.findViewById(R.id.clear_text_button).setOnClickListener(new ClearTextListener(dialog, edittextview));
            position++;
        }

        dialog.show();
        // The panel is made visible but fully transparent, and the reveal task is posted so it
        // runs after the shown dialog has been laid out.
        dialog.panel.setAlpha(0.0F);
        dialog.panel.setVisibility(0);
        dialog.panel.post(new DialogRevealTask(dialog, count, frameItems, clickableIndexList));
        dialog.saveButton.setOnClickListener(new FrameEditSaveListener(this, dialog));
    }
}

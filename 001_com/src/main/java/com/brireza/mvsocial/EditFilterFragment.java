package com.brireza.mvsocial;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brireza.mvsocial.subscription.ProVersionActivity;
import com.melmerel.mvsocial.video.maker.R;

import java.util.HashMap;

/**
 * The filter option of the photo editor: a strip of filter thumbnails over the photo, and an
 * intensity slider that a second tap on the selected filter shows. The intensity chosen for each
 * filter position is kept in filterMap.
 */
public class EditFilterFragment extends EditPhotoFragment implements FilterAdapter.FilterSelectionListener,
        SeekBar.OnSeekBarChangeListener {
    public Bitmap bitmap, thumbnailBitmap, sourceBitmap, filteredBitmap;
    public HashMap<Integer, Integer> filterMap;
    public int position;
    public int selectedPosition;
    public int filterName, filterValue;
    public int intensity = 100;
    public boolean locked;
    public boolean adjustPanelShown;
    public FilterAdapter adapter;
    public ImageView previewImage;
    public SeekBar adjustPanel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        sourceBitmap = bitmap;

        previewImage = new ImageView(getContext());
        previewImage.setImageBitmap(bitmap);
        previewContainer.addView(previewImage, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RecyclerView recyclerView = new RecyclerView(getContext());
        optionsHolder.addView(recyclerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new FilterAdapter(getActivity(), recyclerView, new AppPreferences(getActivity()), thumbnailBitmap);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        adjustPanel = new SeekBar(getContext());
        adjustPanel.setMax(100);
        adjustPanel.setVisibility(View.GONE);
        adjustPanel.setOnSeekBarChangeListener(this);
        optionsHolder.addView(adjustPanel, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        adapter.selectItem(position);
        return rootView;
    }

    /** Takes the intensity kept for this position, 100 when none was set. */
    public void onItemSelected(int position) {
        Integer kept = filterMap == null ? null : filterMap.get(position);
        intensity = kept == null ? 100 : kept;
        adjustPanel.setProgress(intensity);
        filteredBitmap = ((android.graphics.drawable.BitmapDrawable) previewImage.getDrawable()).getBitmap();
        showIntensity();
    }

    public void showIntensity() {
        if (filteredBitmap != null && filteredBitmap != sourceBitmap) {
            previewImage.setImageBitmap(AppUtils.blendBitmaps(sourceBitmap, filteredBitmap, null, intensity / 100f));
        }
    }

    public void hideAdjustPanel() {
        adjustPanelShown = false;
        adjustPanel.setVisibility(View.GONE);
        doneButton.setText(locked ? "Unlock" : "Done");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) return;
        intensity = progress;
        if (filterMap != null) filterMap.put(selectedPosition, progress);
        showIntensity();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * With the slider open, cancel and done close it. A locked filter's done opens the pro screen
     * instead of applying it.
     */
    @Override
    public void onClick(View v) {
        if (adjustPanelShown && (v.getId() == R.id.cancel_button || v.getId() == R.id.done_button)) {
            hideAdjustPanel();
        } else if (locked && v.getId() == R.id.done_button) {
            startActivity(new Intent(getActivity(), ProVersionActivity.class));
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void cancel() {
        if (adjustPanelShown) hideAdjustPanel();
        else super.cancel();
    }
}

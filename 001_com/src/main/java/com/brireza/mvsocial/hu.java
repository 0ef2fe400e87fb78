package com.brireza.mvsocial;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The app's item animator: p holds the holders whose move is running, d() reports a move
 * finished and l() reports all animations finished once none runs.
 */
public class hu extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> p = new ArrayList<>();

    public void d(RecyclerView.ViewHolder holder) {
        dispatchMoveFinished(holder);
    }

    public void l() {
        if (p.isEmpty() && !isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}

package com.brireza.mvsocial;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The app's item animator: runningMoves holds the holders whose move is running, moveFinished()
 * reports a move finished and finishIfIdle() reports all animations finished once none runs.
 */
public class MoveItemAnimator extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> runningMoves = new ArrayList<>();

    public void moveFinished(RecyclerView.ViewHolder holder) {
        dispatchMoveFinished(holder);
    }

    public void finishIfIdle() {
        if (runningMoves.isEmpty() && !isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}

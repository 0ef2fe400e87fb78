/*
 * Maps OrientationHelper's generic start, end, size and padding queries onto the vertical axis of
 * the layout manager. Start means top and end means bottom, the main measurement is height, and
 * the "other" axis is width. The decorated measures include each child's margins, and the
 * transformed ones use the layout manager's transformed bounding box.
 */
package com.brireza.mvsocial;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalOrientationHelper extends OrientationHelper
{
    public VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The end reaches below the decorated bottom by the bottom margin; for example, a
        // decorated bottom of 200 with an 8 px margin gives 208.
        return layoutManager.getDecoratedBottom(view) + params.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // For example, a decorated height of 100 with margins of 4 and 6 gives 110.
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin +
                params.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) +
                params.leftMargin + params.rightMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The start sits above the decorated top by the top margin, mirroring getDecoratedEnd.
        return layoutManager.getDecoratedTop(view) - params.topMargin;
    }

    @Override
    public int getEnd() {
        return layoutManager.getHeight();
    }

    @Override
    public int getEndAfterPadding() {
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getEndPadding() {
        return layoutManager.getPaddingBottom();
    }

    @Override
    public int getMode() {
        return layoutManager.getHeightMode();
    }

    @Override
    public int getModeInOther() {
        return layoutManager.getWidthMode();
    }

    @Override
    public int getStartAfterPadding() {
        return layoutManager.getPaddingTop();
    }

    @Override
    public int getTotalSpace() {
        // For example, a height of 1000 with paddings of 20 and 30 leaves 950 for content.
        return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getTransformedEndWithDecoration(View view) {
        // `tmpRect` comes from the base class and is overwritten on each call, so only the
        // returned int is valid afterwards; true asks for bounds that include decorations.
        layoutManager.getTransformedBoundingBox(view, true, tmpRect);
        return tmpRect.bottom;
    }

    @Override
    public int getTransformedStartWithDecoration(View view) {
        layoutManager.getTransformedBoundingBox(view, true, tmpRect);
        return tmpRect.top;
    }

    @Override
    public void offsetChildren(int amount) {
        // Shifts every attached child vertically by `amount` pixels; a negative amount moves them
        // up.
        layoutManager.offsetChildrenVertical(amount);
    }
}

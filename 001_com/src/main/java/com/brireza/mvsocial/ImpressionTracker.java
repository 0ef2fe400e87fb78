/*
 * Keeps one process-wide list of ImpressionGroup entries behind a lazily created singleton and
 * takes views out of them. Untracking a view removes it from the matching group's visible set, its
 * time map and its visibility tracker's tracked views. Once the group has no visible views left,
 * the group is cleared and dropped from the list. A null view is logged and ignored.
 */
package com.brireza.mvsocial;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ImpressionTracker {

    public List<ImpressionGroup> impressions;

    public static ImpressionTracker instance;

    /**
     * Not synchronized; the list is created only together with the instance, so it is non-null
     * whenever getInstance has returned.
     */
    public static ImpressionTracker getInstance(){

        if(instance == null) {
            instance = new ImpressionTracker();
            instance.impressions = new ArrayList<>();
        }

        return instance;
    }

    public void untrack(View tracked) {
        if (tracked == null)
            Log.w("ImpressionManager", "trying to remove null view, dropping this call");

        else if (indexOfView(tracked) >=0){

            // The index is looked up again here instead of reusing the result of the check above.
            int index = indexOfView(tracked);
            ImpressionGroup impressionObj = impressions.get(index);

            impressionObj.visibleViews.remove(tracked);
            impressionObj.viewTimes.remove(tracked);

            impressionObj.getVisibilityTracker().trackedViews.remove(tracked);

            // A group is cleared and then removed once its last visible view is gone; groups that
            // still have views stay listed.
            if(impressionObj.visibleViews.isEmpty()){
                impressionObj.clear();
                impressions.remove(impressionObj);
            }
        }
    }


    /**
     * Linear scan that returns the first list index whose group reports equality with the argument
     * through ImpressionGroup.equals, or -1 if none does.
     */
    public int indexOfView(View i){
        for(int a=0; a< impressions.size(); a++){
            if(impressions.get(a).equals(i))
                return a;
        }
        return -1;
    }

    /**
     * Same linear scan as indexOfView but keyed by a listener; returns -1 on no match or on an
     * empty list.
     */
    public int indexOfImpression(ImpressionGroup.ImpressionListener i){
        for(int a=0; a< impressions.size(); a++){
            if(impressions.get(a).equals(i))
                return a;
        }
        return -1;
    }

}

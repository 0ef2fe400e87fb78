package com.brireza.mvsocial;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of an EffectBuilder catalogue. layout is the number of real sub types the group's
 * random (-150) item picks from.
 */
public class EffectGroup {
    public final int groupId;
    public int layout;
    public final List<EffectItem> items = new ArrayList<EffectItem>();

    public EffectGroup(int groupId) {
        this.groupId = groupId;
    }
}

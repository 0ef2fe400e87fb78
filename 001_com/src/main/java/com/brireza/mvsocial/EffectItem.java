package com.brireza.mvsocial;

/**
 * One entry of an EffectBuilder catalogue: a feature kind, a group id (the effect type) and a slot
 * (the value within the type), with its label, icon and the locked / new / selected state that the
 * strips show. The adapters read the identity under several names; they all hold the same values.
 */
public class EffectItem {
    public final int kind, category, featureId;
    public final int groupId, type, effectType, filterName;
    public final int slot, subType, effectIndex, filterValue;
    public final String label, name;
    public final int iconRes;

    public boolean locked;
    public boolean isNew;
    public boolean selected;
    public boolean expanded;
    public boolean hasSelection;

    /**
     * @param locked  the item needs the feature's store pack
     * @param canBeNew the item carries the "new" badge until it is picked once, unless this is
     *                 the first installed version ("feature_sub_item_can_be_new" false)
     */
    public EffectItem(AppPreferences preferences, int kind, int groupId, int slot, String label, int iconRes,
                      boolean locked, boolean canBeNew) {
        this.kind = category = featureId = kind;
        this.groupId = type = effectType = filterName = groupId;
        this.slot = subType = effectIndex = filterValue = slot;
        this.label = name = label;
        this.iconRes = iconRes;
        this.locked = locked;
        this.isNew = canBeNew && preferences.getBoolean("feature_sub_item_can_be_new", false)
                && preferences.getBoolean("feature_sub_item_is_new" + kind + groupId + slot, true);
    }
}

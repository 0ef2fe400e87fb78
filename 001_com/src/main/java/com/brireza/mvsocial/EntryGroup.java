/*
 * Collects ChildEntry items under settings fixed at construction, with title and subtitle assigned
 * later. One child is tracked as root.
 */
package com.brireza.mvsocial;

import java.util.ArrayList;

public class EntryGroup {

    public int index;
    public ArrayList<ChildEntry> children = new ArrayList<ChildEntry>();
    public ChildEntry root;

    public int depth;
    public boolean enabled;
    public int level;
    public EntryOwner owner;
    public CampaignSettings source;
    public String title;
    public String subtitle;

    public EntryGroup(int depth, boolean enabled, int level, EntryOwner owner, CampaignSettings source, int index) {
        this.depth = depth;
        this.enabled = enabled;
        this.level = level;
        this.owner = owner;
        this.source = source;
        this.index = index;
    }

    /**
     * Children keep insertion order and duplicates are added again. Root is the first child until
     * a later level-0 child replaces it, so the last level-0 child wins; for example, levels 2, 0,
     * 1, 0 leave root at the fourth.
     */
    public void addChild(ChildEntry entry) {
        children.add(entry);
        if (root == null) {
            root = entry;
        } else if (entry.level == 0) {
            root = entry;
        }
    }
}

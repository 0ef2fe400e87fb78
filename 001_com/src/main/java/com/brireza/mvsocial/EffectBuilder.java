/*
 * Builds, entirely inside its constructor, the fixed catalogue of presets for one feature type.
 * The catalogue is a list of groups, and each group holds one or more items that carry the type's
 * id, a group id, a slot number, a label, a drawable resource id and two flags. Frames, filters
 * and music are filled by the three load methods; particles and animations are filled inline.
 * Every block drives the shared scratch fields groupId, slot and current through the same
 * sequence: set the id, create the group, set a slot and add items, then append the group. The
 * finished list stays in the public groups field for callers to read.
 */
package com.brireza.mvsocial;

import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds both the result list and the scratch state used to fill it. Nothing here sorts,
 * deduplicates or clears groups, so list order is exactly the order of the groups.add calls. Each
 * id appears once per branch only because each block is written out once.
 */
public class EffectBuilder
{
    /**
     * Group being filled at the moment. Each block replaces it with a new group before adding
     * items. After construction it still points at the last group built, which in every filled
     * branch is the -100 placeholder. For MOTION it is never assigned and stays null.
     */
    public EffectGroup current;
    /**
     * Handed to every EffectItem constructor call. It is assigned at the top of the constructor,
     * before any branch, so the load methods can read it.
     */
    public AppPreferences context;
    /**
     * Scratch id for the group under construction, passed both to the group and to each of its
     * items. In every filled branch it ends at -100, the id of the trailing "Coming soon!" group.
     * For MOTION it keeps its default of 0.
     */
    public int groupId;
    /**
     * Scratch slot number passed to each item. It is assigned a literal before each add rather
     * than incremented. So an item's slot is whatever was written just above its add, not its
     * position in the group; the frame groups rely on that.
     */
    public int slot;
    /**
     * Numeric id of the feature type, copied once in the constructor. It is stamped on every item,
     * so all items in one builder share the same kind value.
     */
    public int kind;

    /**
     * Result list, created empty by the field initialiser, which runs before the constructor body,
     * so the loaders can append to it at once. It stays empty for MOTION and for any type matched
     * by none of the branches below.
     */
    public List<EffectGroup> groups = new ArrayList<EffectGroup>();

    /**
     * All building happens here, so a builder can be read as soon as it is constructed. The
     * branches append directly to groups.
     */
    public EffectBuilder(AppPreferences context, FeatureType type)
    {
        // context and kind must both be set before any branch runs, because every EffectItem built
        // below receives them.
        this.context = context;
        // A null type throws NullPointerException on this read, before any group is created.
        this.kind = type.id;

        // The branches test the type against fixed constants, and at most one runs. A type matched
        // by none of them leaves groups empty and current null, the same result as the empty
        // MOTION branch.
        if (type == FeatureType.FRAME){
            // Frame groups can hold many items each, unlike the single-item particle groups built
            // inline below.
            loadFrames();
        }else if (type == FeatureType.PARTICLE){
            //region
            groupId = 0;
            // Every particle group holds exactly one item, at slot 0, so the group id alone
            // identifies the style. Ids 0 to 27 each appear once, but the blocks are not in id
            // order, so list index and id differ. For example, index 2 holds the group built with
            // id 16 and index 3 the one built with id 4.
            current = new EffectGroup(groupId);
            slot = 0;
            // "None" with id 0 is appended first, so index 0 and id 0 coincide for this group
            // only.
            current.items.add(new EffectItem(context, kind, groupId, slot, "None", R.drawable.particle_none_1, false, false));
            // Only the reference is stored. Reassigning current in the next block leaves this
            // entry untouched, because a fresh group is created each time rather than reusing the
            // object.
            groups.add(current);

            groupId = 1;
            current = new EffectGroup(groupId);
            slot = 0;
            // In this branch the first flag is false for ids 0 to 16 and true for ids 17 to 27.
            // The second flag varies from style to style with no link to the id.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Star1", R.drawable.particle_star_g_1, false, false));
            groups.add(current);

            groupId = 16;
            current = new EffectGroup(groupId);
            slot = 0;
            // Id 16 sits third in the list even though it is the highest id among the
            // first-flag-false styles.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Star2", R.drawable.particle_star2_g_1, false, true));
            groups.add(current);

            groupId = 4;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Star3", R.drawable.particle_star3_g_1, false, true));
            groups.add(current);

            // Id 14 is appended fifth. A lookup that assumes groups.get(id) returns the matching
            // group would get the wrong style here.
            groupId = 14;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Star4", R.drawable.particle_star4_g_1, false, false));
            groups.add(current);

            groupId = 2;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Bubble", R.drawable.particle_bubble_g_1, false, false));
            groups.add(current);

            groupId = 6;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Petals", R.drawable.particle_petals_g_1, false, true));
            groups.add(current);

            groupId = 5;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Heart1", R.drawable.particle_heart_g_1, false, false));
            groups.add(current);

            groupId = 17;
            current = new EffectGroup(groupId);
            slot = 0;
            // Heart2 has id 17, the lowest id that gets true as the first flag. Both flags are
            // true for it.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Heart2", R.drawable.particle_heart2_g_1, true, true));
            groups.add(current);

            groupId = 18;
            current = new EffectGroup(groupId);
            slot = 0;
            // Heart3 and Love2 both pass true, true. Love3 just below passes true, false, showing
            // that the second flag is set per style.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Heart3", R.drawable.particle_heart3_g_1, true, true));
            groups.add(current);

            groupId = 3;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Love1", R.drawable.particle_love_g_1, false, true));
            groups.add(current);

            groupId = 19;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Love2", R.drawable.particle_love2_g_1, true, true));
            groups.add(current);

            groupId = 20;
            current = new EffectGroup(groupId);
            slot = 0;
            // Love3's first flag is true because its id, 20, is at least 17. Its second flag is
            // false.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Love3", R.drawable.particle_love3_g_1, true, false));
            groups.add(current);

            groupId = 11;
            current = new EffectGroup(groupId);
            slot = 0;
            // Lightning takes id 11 while appearing fourteenth, which is another case where list
            // order does not follow id.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Lightning", R.drawable.particle_lightning_g_1, false, false));
            groups.add(current);

            groupId = 9;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Rain", R.drawable.particle_rain_g_1, false, true));
            groups.add(current);

            groupId = 10;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Autumn", R.drawable.particle_autumn_g_1, false, true));
            groups.add(current);

            groupId = 15;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Flowers", R.drawable.particle_flowers_g_1, false, false));
            groups.add(current);

            groupId = 8;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Snow", R.drawable.particle_snow_g_1, false, false));
            groups.add(current);

            groupId = 21;
            current = new EffectGroup(groupId);
            slot = 0;
            // Snowflake, Blizzard, Confetti and the two Bokeh styles continue the run of ids 21 to
            // 25, each with the first flag true.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Snowflake", R.drawable.particle_snowflake_g_1, true, true));
            groups.add(current);

            groupId = 22;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Blizzard", R.drawable.particle_blizzard_g_1, true, true));
            groups.add(current);

            groupId = 12;
            current = new EffectGroup(groupId);
            slot = 0;
            // Emo and Birthday use ids 12 and 13, so their first flag is false even though they
            // come after higher ids in the list.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Emo", R.drawable.particle_emo_g_1, false, false));
            groups.add(current);

            groupId = 13;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Birthday", R.drawable.particle_birthday_g_1, false, true));
            groups.add(current);

            groupId = 23;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Confetti", R.drawable.particle_confetti_g_1, true, true));
            groups.add(current);

            groupId = 24;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Bokeh1", R.drawable.particle_bokeh1_g_1, true, false));
            groups.add(current);

            groupId = 25;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Bokeh2", R.drawable.particle_bokeh2_g_1, true, true));
            groups.add(current);

            groupId = 7;
            current = new EffectGroup(groupId);
            slot = 0;
            // Firefly has id 7 but is appended near the end, just before the two highest ids, 26
            // and 27.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Firefly", R.drawable.particle_firefly_g_1, false, false));
            groups.add(current);

            groupId = 26;
            current = new EffectGroup(groupId);
            slot = 0;
            // Farina and Pollen take ids 26 and 27, the largest particle ids. Both pass true,
            // true.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Farina", R.drawable.particle_farina_g_1, true, true));
            groups.add(current);

            groupId = 27;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Pollen", R.drawable.particle_pollen_g_1, true, true));
            groups.add(current);

            // Every branch that builds groups ends with this id -100 group. Its single "Coming
            // soon!" item passes -1 where the other particle items pass a drawable resource, so
            // code reading the drawable must allow that value.
            groupId = -100;
            current = new EffectGroup(groupId);
            slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Coming soon!", -1, false, false));
            groups.add(current);
            //endregion
        }else if (type == FeatureType.FILTER){
            // Filter groups are single-item like particles, but every filter item passes -1
            // instead of a drawable. See loadFilters.
            loadFilters();
        }else if (type == FeatureType.MUSIC){
            // Music groups hold a labelled first item followed by numbered entries. See loadMusic.
            loadMusic();
        }else if (type == FeatureType.MOTION){
            // motion has no preset groups
        }else if (type == FeatureType.ANIMATION){
            //region
            groupId = 0;
            // Animation groups also set a layout value of 1 or 4. Layout 4 goes exactly to the six
            // groups that contain an item with slot -150: Move, Colors, Skew, Rotate, Flip and
            // Grid. Every other group gets 1. Ids 0 to 25 each appear once, again out of order.
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Fade", R.drawable.icon_fade_g_1, false, false));
            // The semicolon at the start of the next line ends this assignment. Layout is set
            // before the group is appended, but the list would see it either way, since it stores
            // the same object.
            current.layout = 1
            ; groups.add(current);

            groupId = 1;
            current = new EffectGroup(groupId); slot = 0;
            // Move is a six-item group. Slot 0 carries the label and the mix icon, slots 1 to 4
            // carry the four variant icons with empty labels, and a final item reuses the mix icon
            // with slot -150. Only slot 0 has a label.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Move", R.drawable.icon_mix_move, false, false)); slot = 1;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_move_g_1, false, false)); slot = 2;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_move_g_2, false, false)); slot = 3;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_move_g_3, false, false)); slot = 4;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_move_g_4, false, false)); slot = 5;
            // This item takes the literal -150, not the slot field, so it is the one item in the
            // group whose slot is negative.
            current.items.add(new EffectItem(context, kind, groupId, -150, "", R.drawable.icon_mix_move, false, false));
            current.layout = 4
            ; groups.add(current);

            groupId = 15;
            current = new EffectGroup(groupId); slot = 0;
            // Slice is a plain single-item group at slot 0, which is why it takes layout 1.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Slice", R.drawable.icon_slice_g_1, false, false));
            current.layout = 1
            ; groups.add(current);

            groupId = 8;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Twins", R.drawable.icon_twins_g_1, false, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 6;
            current = new EffectGroup(groupId); slot = 0;
            // Colors has a single item, but that item uses slot -150 instead of 0. That puts it in
            // the layout-4 set alongside the multi-item groups, and the group has no slot-0 item
            // at all.
            current.items.add(new EffectItem(context, kind, groupId, -150, "Colors", R.drawable.icon_colors_g_1, false, false));
            current.layout = 4
            ; groups.add(current);

            groupId = 7;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Heart", R.drawable.icon_heart_g_1, false, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 20;
            current = new EffectGroup(groupId); slot = 0;
            // In this branch the first flag is true exactly for ids 20 to 25: Window, Surge, Wink,
            // Harmony, Curtain and Holography. All other animation items pass false.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Window", R.drawable.icon_window_g_1, true, false));
            current.layout = 1
            ; groups.add(current);

            groupId = 17;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Devour", R.drawable.icon_devour_g_1, false, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 2;
            current = new EffectGroup(groupId); slot = 0;
            // Skew follows the Colors pattern: one item with slot -150, and layout 4.
            current.items.add(new EffectItem(context, kind, groupId, -150, "Skew", R.drawable.icon_skew_g_1, false, false));
            current.layout = 4
            ; groups.add(current);

            groupId = 19;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Jigsaw", R.drawable.icon_jigsaw_g_1, false, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 5;
            current = new EffectGroup(groupId); slot = 0;
            // Rotate repeats Move's shape. It has a labelled mix icon at slot 0, four variants at
            // slots 1 to 4, and a closing slot -150 item that reuses the mix icon.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Rotate", R.drawable.icon_mix_rotate, false, false)); slot = 1;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_rotate_g_1, false, false)); slot = 2;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_rotate_g_2, false, false)); slot = 3;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_rotate_g_3, false, false)); slot = 4;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_rotate_g_4, false, false)); slot = 5;
            current.items.add(new EffectItem(context, kind, groupId, -150, "", R.drawable.icon_mix_rotate, false, false));
            current.layout = 4
            ; groups.add(current);

            groupId = 9;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Midst", R.drawable.icon_midst_g_1, false, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 25;
            current = new EffectGroup(groupId); slot = 0;
            // Surge has id 25, the highest animation id. It is appended in the middle of the list,
            // between ids 9 and 10.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Surge", R.drawable.icon_surge_g_1, true, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 10;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Wave", R.drawable.icon_wave_g_1, false, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 18;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Split", R.drawable.icon_split_g_1, false, false));
            current.layout = 1
            ; groups.add(current);

            groupId = 11;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Arrow", R.drawable.icon_arrow_g_1, false, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 14;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Flash", R.drawable.icon_flash_g_1, false, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 4;
            current = new EffectGroup(groupId); slot = 0;
            // Flip is the third six-item group built the same way as Move and Rotate. All three
            // end with layout 4.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Flip", R.drawable.icon_mix_flip, false, false)); slot = 1;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_flip_g_1, false, false)); slot = 2;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_flip_g_2, false, false)); slot = 3;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_flip_g_3, false, false)); slot = 4;
            current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.icon_flip_g_4, false, false)); slot = 5;
            current.items.add(new EffectItem(context, kind, groupId, -150, "", R.drawable.icon_mix_flip, false, false));
            current.layout = 4
            ; groups.add(current);

            groupId = 3;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Twist", R.drawable.icon_twist_g_1, false, false));
            current.layout = 1
            ; groups.add(current);

            groupId = 12;
            current = new EffectGroup(groupId); slot = 0;
            // Grid is the last single-item group that uses slot -150 and layout 4.
            current.items.add(new EffectItem(context, kind, groupId, -150, "Grid", R.drawable.icon_grid_g_1, false, false));
            current.layout = 4
            ; groups.add(current);

            groupId = 13;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Pixel", R.drawable.icon_pixel_g_1, false, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 21;
            current = new EffectGroup(groupId); slot = 0;
            // Wink and Harmony, ids 21 and 22, both pass true, true.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Wink", R.drawable.icon_wink_g_1, true, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 22;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Harmony", R.drawable.icon_harmony_g_1, true, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 16;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Shutter", R.drawable.icon_shutter_g_1, false, false));
            current.layout = 1
            ; groups.add(current);

            groupId = 23;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Curtain", R.drawable.icon_curtain_g_1, true, true));
            current.layout = 1
            ; groups.add(current);

            groupId = 24;
            current = new EffectGroup(groupId); slot = 0;
            current.items.add(new EffectItem(context, kind, groupId, slot, "Holography", R.drawable.icon_holography_g_1, true, true));
            current.layout = 1
            ; groups.add(current);

            groupId = -50;
            current = new EffectGroup(groupId); slot = 0;
            // Id -50, "Random", is the only negative id other than the -100 placeholder in any
            // branch. It sits just before that placeholder, so code that looks groups up by id
            // must accept negative values.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Random", R.drawable.icon_mixed_g_1, false, false));
            current.layout = 1
            ; groups.add(current);

            groupId = -100;
            current = new EffectGroup(groupId); slot = 0;
            // The animation placeholder also passes -1 for the drawable, and it gets layout 1 like
            // the other single-item groups.
            current.items.add(new EffectItem(context, kind, groupId, slot, "Coming soon!", -1, false, false));
            current.layout = 1
            ; groups.add(current);
            //endregion
        }

    }

    /**
     * Appends twelve music groups with ids 0 to 11 in ascending order, then the -100 placeholder,
     * for thirteen in all. It resets none of groups, groupId, slot or current. Because it is
     * public, calling it on an already built instance appends a second copy after the existing
     * entries. Every music item passes false for both flags.
     */
    public final void loadMusic(){
        //region
                groupId = 0;
                current = new EffectGroup(groupId);
                slot = 0;
                // The "None" entry uses the same frame_none_1 drawable as the frame catalogue's
                // "None" group.
                current.items.add(new EffectItem(context, kind, groupId, slot, "None", R.drawable.frame_none_1, false, false));
                groups.add(current);

                groupId = 1;
                current = new EffectGroup(groupId); slot = 0;
                // My Music is a single-item group at slot 0, with no numbered entries after it.
                current.items.add(new EffectItem(context, kind, groupId, slot, "My Music", R.drawable.music_mymusic , false, false));
                groups.add(current);

                groupId = 2;
                current = new EffectGroup(groupId); slot = 0;
                // Each genre group starts with a labelled item at slot 0 that carries the genre
                // icon. Numbered entries with empty labels follow at slots 1 to N in ascending
                // order. For Pop, N is 8, so the group ends with nine items and its last item has
                // slot 8.
                current.items.add(new EffectItem(context, kind, groupId, slot, "Pop", R.drawable.music_pop, false, false));
                slot = 1;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_pop_1, false, false));
                slot = 2;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_pop_2, false, false));
                slot = 3;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_pop_3, false, false));
                slot = 4;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_pop_4, false, false));
                slot = 5;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_pop_5, false, false));
                slot = 6;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_pop_6, false, false));
                slot = 7;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_pop_7, false, false));
                slot = 8;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_pop_8, false, false));
                groups.add(current);

                groupId = 3;
                current = new EffectGroup(groupId); slot = 0;
                // Country matches Pop's size: eight numbered entries after the labelled one, slots
                // 1 to 8.
                current.items.add(new EffectItem(context, kind, groupId, slot, "Country", R.drawable.music_country, false, false));
                slot = 1;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_country_1, false, false));
                slot = 2;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_country_2, false, false));
                slot = 3;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_country_3, false, false));
                slot = 4;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_country_4, false, false));
                slot = 5;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_country_5, false, false));
                slot = 6;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_country_6, false, false));
                slot = 7;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_country_7, false, false));
                slot = 8;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_country_8, false, false));
                groups.add(current);

                groupId = 4;
                current = new EffectGroup(groupId); slot = 0;
                // Children stops at slot 6, so this group holds seven items.
                current.items.add(new EffectItem(context, kind, groupId, slot, "Children", R.drawable.music_children, false, false));
                slot = 1;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_children_1, false, false));
                slot = 2;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_children_2, false, false));
                slot = 3;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_children_3, false, false));
                slot = 4;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_children_4, false, false));
                slot = 5;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_children_5, false, false));
                slot = 6;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_children_6, false, false));
                groups.add(current);

                groupId = 5;
                current = new EffectGroup(groupId);  slot = 0;
                // Hip Hop runs to slot 8, giving nine items, the same as Pop and Country.
                current.items.add(new EffectItem(context, kind, groupId, slot, "Hip Hop", R.drawable.music_hiphop, false, false));
                slot = 1;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_hiphop_1, false, false));
                slot = 2;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_hiphop_2, false, false));
                slot = 3;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_hiphop_3, false, false));
                slot = 4;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_hiphop_4, false, false));
                slot = 5;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_hiphop_5, false, false));
                slot = 6;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_hiphop_6, false, false));
                slot = 7;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_hiphop_7, false, false));
                slot = 8;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_hiphop_8, false, false));
                groups.add(current);

                groupId = 6;
                current = new EffectGroup(groupId); slot = 0;
                // Jazz runs to slot 7, giving eight items.
                current.items.add(new EffectItem(context, kind, groupId, slot, "Jazz", R.drawable.music_jazz, false, false));
                slot = 1;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_jazz_1, false, false));
                slot = 2;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_jazz_2, false, false));
                slot = 3;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_jazz_3, false, false));
                slot = 4;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_jazz_4, false, false));
                slot = 5;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_jazz_5, false, false));
                slot = 6;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_jazz_6, false, false));
                slot = 7;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_jazz_7, false, false));
                groups.add(current);

                groupId = 7;
                current = new EffectGroup(groupId);slot = 0;
                // Orchestra runs to slot 6. Here and in every other genre group, each numbered
                // slot k uses the drawable with suffix k.
                current.items.add(new EffectItem(context, kind, groupId, slot, "Orchestra", R.drawable.music_orchestra, false, false));
                slot = 1;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_orchestra_1, false, false));
                slot = 2;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_orchestra_2, false, false));
                slot = 3;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_orchestra_3, false, false));
                slot = 4;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_orchestra_4, false, false));
                slot = 5;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_orchestra_5, false, false));
                slot = 6;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_orchestra_6, false, false));
                groups.add(current);

                groupId = 8;
                current = new EffectGroup(groupId); slot = 0;
                // Rock has six numbered entries, like Orchestra and Children.
                current.items.add(new EffectItem(context, kind, groupId, slot, "Rock", R.drawable.music_rock, false, false));
                slot = 1;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rock_1, false, false));
                slot = 2;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rock_2, false, false));
                slot = 3;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rock_3, false, false));
                slot = 4;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rock_4, false, false));
                slot = 5;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rock_5, false, false));
                slot = 6;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rock_6, false, false));
                groups.add(current);

                groupId = 9;
                current = new EffectGroup(groupId); slot = 0;
                // EDM also runs to slot 6.
                current.items.add(new EffectItem(context, kind, groupId, slot, "EDM", R.drawable.music_edm, false, false));
                slot = 1;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_edm_1, false, false));
                slot = 2;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_edm_2, false, false));
                slot = 3;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_edm_3, false, false));
                slot = 4;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_edm_4, false, false));
                slot = 5;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_edm_5, false, false));
                slot = 6;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_edm_6, false, false));
                groups.add(current);

                groupId = 10;
                current = new EffectGroup(groupId);slot = 0;
                // R&B Soul has the fewest numbered entries, five, so it holds six items.
                current.items.add(new EffectItem(context, kind, groupId, slot, "R&B Soul", R.drawable.music_rbsoul, false, false));
                slot = 1;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rbsoul_1, false, false));
                slot = 2;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rbsoul_2, false, false));
                slot = 3;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rbsoul_3, false, false));
                slot = 4;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rbsoul_4, false, false));
                slot = 5;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_rbsoul_5, false, false));
                groups.add(current);

                groupId = 11;
                current = new EffectGroup(groupId); slot = 0;
                // Reggae runs to slot 7, like Jazz.
                current.items.add(new EffectItem(context, kind, groupId, slot, "Reggae", R.drawable.music_reggae, false, false));
                slot = 1;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_reggae_1, false, false));
                slot = 2;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_reggae_2, false, false));
                slot = 3;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_reggae_3, false, false));
                slot = 4;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_reggae_4, false, false));
                slot = 5;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_reggae_5, false, false));
                slot = 6;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_reggae_6, false, false));
                slot = 7;
                current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.music_reggae_7, false, false));
                groups.add(current);

                // The music catalogue also closes with the -100 placeholder, whose item passes -1
                // for its drawable.
                groupId = -100;
                current = new EffectGroup(groupId);  slot = 0;
                current.items.add(new EffectItem(context, kind, groupId, slot, "Coming soon!", -1, false, false));
                groups.add(current);
                //endregion
    }

    /**
     * Appends sixteen frame groups with ids 0 to 15 in ascending order, then the -100 placeholder.
     * Like loadMusic it clears nothing before appending. Every frame group after "None" starts
     * with a labelled slot-0 item whose drawable is the same as the drawable of the item listed
     * right after it. Every frame item passes false as its first flag.
     */
    public final void loadFrames(){
//region
        groupId = 0;
        current = new EffectGroup(groupId);
        slot = 0;
        // The "None" group has only this one item.
        current.items.add(new EffectItem(context, kind, groupId, slot, "None", R.drawable.frame_none_1, false, false));
        groups.add(current);

        groupId = 1;
        current = new EffectGroup(groupId); slot = 0;
        // The label item reuses celebration_1 because slot 1 is the first numbered entry listed.
        // The numbered slots then come in the order 1, 2, 5, 3, 4, so items.get(3) has slot 5 and
        // items.get(4) has slot 3.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Celebration", R.drawable.frame_celebration_1 , false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_celebration_1, false, false));
        slot = 2;
        // The second flag varies between sub-frames of one group. The labelled slot-0 item always
        // passes false for it.
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_celebration_2, false, true));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_celebration_5, false, false));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_celebration_3, false, true));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_celebration_4, false, true));
        groups.add(current);

        groupId = 2;
        current = new EffectGroup(groupId); slot = 0;
        // Birthday is the one frame group whose numbered slots 1 to 5 are listed in ascending
        // order.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Birthday", R.drawable.frame_birthday_1, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_birthday_1, false, false));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_birthday_2, false, true));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_birthday_3, false, true));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_birthday_4, false, false));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_birthday_5, false, true));
        groups.add(current);

        groupId = 3;
        current = new EffectGroup(groupId); slot = 0;
        // The Food label uses food_5 because slot 5 is listed first. Positions 1 to 5 hold slots
        // 5, 4, 1, 3 and 2, and each slot still matches its drawable suffix.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Food", R.drawable.frame_food_5, false, false));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_food_5, false, true));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_food_4, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_food_1, false, true));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_food_3, false, false));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_food_2, false, true));
        groups.add(current);

        groupId = 4;
        current = new EffectGroup(groupId); slot = 0;
        // Love lists slots 1, 2, 3, then 7, 6, 5, 4. Every slot from 1 to 7 appears once.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Love", R.drawable.frame_love_1, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_love_1, false, true));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_love_2, false, false));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_love_3, false, true));
        slot = 7;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_love_7, false, false));
        slot = 6;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_love_6, false, false));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_love_5, false, true));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_love_4, false, true));
        groups.add(current);

        groupId = 5;
        current = new EffectGroup(groupId); slot = 0;
        // Magazine lists twelve sub-frames in the order 6, 7, 11, 3, 8, 2, 5, 4, 9, 10, 1, 12.
        // They cover slots 1 to 12 once each, and slot 6 leads, which is why the label item uses
        // magazine_6.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Magazine", R.drawable.frame_magazine_6, false, false));
        slot = 6;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_6, false, true));
        slot = 7;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_7, false, false));
        slot = 11;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_11, false, true));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_3, false, false));
        slot = 8;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_8, false, true));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_2, false, true));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_5, false, false));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_4, false, true));
        slot = 9;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_9, false, false));
        slot = 10;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_10, false, true));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_1, false, true));
        slot = 12;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_magazine_12, false, true));
        groups.add(current);

        groupId = 6;
        current = new EffectGroup(groupId); slot = 0;
        // Seasons covers slots 1 to 6, with 5 listed before 4.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Seasons", R.drawable.frame_seasons_1, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_seasons_1, false, false));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_seasons_2, false, true));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_seasons_3, false, true));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_seasons_5, false, false));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_seasons_4, false, true));
        slot = 6;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_seasons_6, false, false));
        groups.add(current);

        groupId = 7;
        current = new EffectGroup(groupId); slot = 0;
        // Travel is the largest frame group. Its eighteen sub-frames cover slots 1 to 18 once
        // each, starting with slot 6, so the label reuses travel_6. Slot 16 is listed eighth and
        // slot 18 comes before 17 at the end.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Travel", R.drawable.frame_travel_6, false, false));
        slot = 6;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_6, false, true));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_3, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_1, false, true));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_2, false, false));
        slot = 7;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_7, false, true));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_4, false, false));
        slot = 11;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_11, false, true));
        slot = 16;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_16, false, false));
        slot = 8;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_8, false, true));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_5, false, true));
        slot = 9;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_9, false, false));
        slot = 10;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_10, false, false));
        slot = 13;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_13, false, true));
        slot = 12;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_12, false, true));
        slot = 14;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_14, false, true));
        slot = 15;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_15, false, true));
        slot = 18;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_18, false, false));
        slot = 17;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_travel_17, false, true));
        groups.add(current);

        groupId = 8;
        current = new EffectGroup(groupId); slot = 0;
        // Vintage lists slots 4, 2, 3, 1, 5, and the label takes vintage_4 from the first of them.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Vintage", R.drawable.frame_vintage_4, false, false));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_vintage_4, false, false));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_vintage_2, false, true));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_vintage_3, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_vintage_1, false, true));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_vintage_5, false, true));
        groups.add(current);

        groupId = 9;
        current = new EffectGroup(groupId); slot = 0;
        // Kids lists slots 1, 3, 4, 5, 2.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Kids", R.drawable.frame_kids_1, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_kids_1, false, false));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_kids_3, false, true));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_kids_4, false, false));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_kids_5, false, true));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_kids_2, false, true));
        groups.add(current);

        groupId = 10;
        current = new EffectGroup(groupId); slot = 0;
        // Girly leads with slot 4, so its label uses girly_4, then lists 1, 2, 3, 5.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Girly", R.drawable.frame_girly_4, false, false));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_girly_4, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_girly_1, false, true));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_girly_2, false, false));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_girly_3, false, true));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_girly_5, false, true));
        groups.add(current);

        groupId = 11;
        current = new EffectGroup(groupId); slot = 0;
        // Friendship lists slots 1, 3, 4, 2, 5. Here the slot-1 entry passes true as its second
        // flag, while the label item still passes false.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Friendship", R.drawable.frame_friendship_1, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_friendship_1, false, true));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_friendship_3, false, false));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_friendship_4, false, true));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_friendship_2, false, false));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_friendship_5, false, true));
        groups.add(current);

        groupId = 12;
        current = new EffectGroup(groupId); slot = 0;
        // Floral leads with slot 3, so its label uses floral_3, then lists 1, 2, 4, 5.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Floral", R.drawable.frame_floral_3, false, false));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_floral_3, false, true));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_floral_1, false, false));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_floral_2, false, true));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_floral_4, false, false));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_floral_5, false, true));
        groups.add(current);

        groupId = 13;
        current = new EffectGroup(groupId); slot = 0;
        // General lists ten sub-frames in the order 9, 1, 7, 3, 10, 4, 8, 5, 2, 6. They cover
        // slots 1 to 10, and the label takes general_9.
        current.items.add(new EffectItem(context, kind, groupId, slot, "General", R.drawable.frame_general_9, false, false));
        slot = 9;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_general_9, false, true));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_general_1, false, false));
        slot = 7;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_general_7, false, true));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_general_3, false, false));
        slot = 10;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_general_10, false, true));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_general_4, false, false));
        slot = 8;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_general_8, false, true));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_general_5, false, false));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_general_2, false, false));
        slot = 6;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_general_6, false, true));
        groups.add(current);

        groupId = 14;
        current = new EffectGroup(groupId); slot = 0;
        // Special covers slots 1 to 10 in the order 1, 2, 6, 3, 5, 4, 7, 9, 10, 8.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Special", R.drawable.frame_special_1, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_special_1, false, false));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_special_2, false, true));
        slot = 6;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_special_6, false, false));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_special_3, false, false));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_special_5, false, true));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_special_4, false, false));
        slot = 7;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_special_7, false, true));
        slot = 9;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_special_9, false, true));
        slot = 10;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_special_10, false, true));
        slot = 8;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_special_8, false, true));
        groups.add(current);

        groupId = 15;
        current = new EffectGroup(groupId); slot = 0;
        // Moment covers slots 1 to 10 in the order 1, 5, 7, 10, 6, 4, 2, 3, 9, 8.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Moment", R.drawable.frame_moment_1, false, false));
        slot = 1;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_moment_1, false, true));
        slot = 5;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_moment_5, false, false));
        slot = 7;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_moment_7, false, true));
        slot = 10;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_moment_10, false, true));
        slot = 6;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_moment_6, false, false));
        slot = 4;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_moment_4, false, false));
        slot = 2;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_moment_2, false, true));
        slot = 3;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_moment_3, false, true));
        slot = 9;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_moment_9, false, false));
        slot = 8;
        current.items.add(new EffectItem(context, kind, groupId, slot, "", R.drawable.frame_moment_8, false, true));
        groups.add(current);

        // As in every other branch, the frame list ends with the -100 placeholder.
        groupId = -100;
        current = new EffectGroup(groupId);
        slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Coming soon!", -1, false, false));
        groups.add(current);
//endregion
    }
    /**
     * Appends one single-item group per filter, each item at slot 0 with -1 for the drawable, then
     * the -100 placeholder. Ids are not contiguous: no group uses 7 or 18. Ids 25 and 26 are
     * placed among lower ids, and 29 is appended after 35. The first flag is true exactly for ids
     * 25 and above. Like the other loaders it clears nothing before appending.
     */
    public final void loadFilters(){
        //region
        groupId = 0;
        current = new EffectGroup(groupId);
        slot = 0;
        // Every filter item, from "None" at id 0 through the placeholder, passes -1 where the
        // other catalogues pass a drawable.
        current.items.add(new EffectItem(context, kind, groupId, slot, "None", -1, false, false));
        groups.add(current);

        groupId = 1;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Aglow", -1 , false, false));
        groups.add(current);

        groupId = 2;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Zesty", -1, false, false));
        groups.add(current);

        groupId = 3;
        current = new EffectGroup(groupId); slot = 0;
        // Tepid and Charm pass true as the second flag, while Aglow and Zesty above pass false.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Tepid", -1, false, true));
        groups.add(current);

        groupId = 4;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Charm", -1, false, true));
        groups.add(current);

        groupId = 5;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Vintage", -1, false, false));
        groups.add(current);

        groupId = 6;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Fade", -1, false, false));
        groups.add(current);

        // The id jumps from 6 to 8 here, because no filter block uses 7.
        groupId = 8;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Polar", -1, false, true));
        groups.add(current);

        groupId = 9;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Wintry", -1, false, false));
        groups.add(current);

        groupId = 10;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Retro", -1, false, false));
        groups.add(current);

        groupId = 11;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Fiery", -1, false, true));
        groups.add(current);

        groupId = 12;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Dazzle", -1, false, true));
        groups.add(current);

        groupId = 13;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Lucid", -1, false, true));
        groups.add(current);

        groupId = 14;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Moon", -1, false, false));
        groups.add(current);

        groupId = 25;
        current = new EffectGroup(groupId); slot = 0;
        // Neopan has id 25 but sits between ids 14 and 15. It is the first filter in list order
        // whose first flag is true.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Neopan", -1, true, true));
        groups.add(current);

        groupId = 15;
        current = new EffectGroup(groupId); slot = 0;
        // The label "1914" is text. The group's id is 15.
        current.items.add(new EffectItem(context, kind, groupId, slot, "1914", -1, false, true));
        groups.add(current);

        groupId = 16;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "1971", -1, false, false));
        groups.add(current);

        groupId = 26;
        current = new EffectGroup(groupId); slot = 0;
        // Beauty has id 26 and sits between 16 and 17, with the first flag true because its id is
        // at least 25.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Beauty", -1, true, true));
        groups.add(current);

        groupId = 17;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Candid", -1, false, true));
        groups.add(current);

        groupId = 19;
        current = new EffectGroup(groupId); slot = 0;
        // The id jumps from 17 to 19 here, because no filter block uses 18.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Beryl", -1, false, true));
        groups.add(current);

        groupId = 20;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Cloudy", -1, false, false));
        groups.add(current);

        groupId = 21;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Gloom", -1, false, true));
        groups.add(current);

        groupId = 22;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Sunset", -1, false, false));
        groups.add(current);

        groupId = 23;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Eclipse", -1, false, false));
        groups.add(current);

        groupId = 24;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Vivid", -1, false, false));
        groups.add(current);

        groupId = 27;
        current = new EffectGroup(groupId); slot = 0;
        // From Duotone, id 27, onward the first flag is true for every filter.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Duotone", -1, true, true));
        groups.add(current);

        groupId = 28;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Perpetua", -1, true, true));
        groups.add(current);

        groupId = 30;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Hipster", -1, true, true));
        groups.add(current);

        groupId = 31;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Pastel", -1, true, true));
        groups.add(current);

        groupId = 32;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Mellow", -1, true, true));
        groups.add(current);

        groupId = 33;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Expose", -1, true, true));
        groups.add(current);

        groupId = 34;
        current = new EffectGroup(groupId); slot = 0;
        // Bright passes true, false, the only filter with the first flag true and the second
        // false.
        current.items.add(new EffectItem(context, kind, groupId, slot, "Bright", -1, true, false));
        groups.add(current);

        groupId = 35;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Forest", -1, true, true));
        groups.add(current);


        // Mountain has id 29 but is appended after Forest at 35. That makes it the last real
        // filter in list order, despite its lower id.
        groupId = 29;
        current = new EffectGroup(groupId); slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Mountain", -1, true, true));
        groups.add(current);

        // The filter catalogue also ends with the -100 placeholder, so callers can expect it last
        // in every filled branch.
        groupId = -100;
        current = new EffectGroup(groupId);
        slot = 0;
        current.items.add(new EffectItem(context, kind, groupId, slot, "Coming soon!", -1, false, false));
        groups.add(current);
        //endregion
    }
}

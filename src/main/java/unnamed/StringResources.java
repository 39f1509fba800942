/*
 * Holds 106 named int constants whose values are distinct and rise strictly in the same order as
 * the alphabetically sorted names. Because these are static final fields with constant
 * initializers, Java inlines each value into any class that reads it, so editing a value here only
 * takes effect once those classes are recompiled. The values form contiguous runs separated by
 * larger jumps between name groups.
 */
package unnamed;

/**
 * The class is final and has only static fields, so instances carry no state; since the fields are
 * constant expressions, their values are also legal as switch case labels.
 */
public final class StringResources {
    /**
     * This is the first of 27 abc_ entries, which run without gaps from 2131951679 to 2131951705,
     * so the last minus the first is 26.
     */
    public static final int abc_action_bar_home_description = 2131951679;
    public static final int abc_action_bar_up_description = 2131951680;
    public static final int abc_action_menu_overflow_description = 2131951681;
    public static final int abc_action_mode_done = 2131951682;
    public static final int abc_activity_chooser_view_see_all = 2131951683;
    /**
     * This name sorts after activity_chooser_view_see_all because an underscore orders before a
     * lowercase letter, which keeps value order matching name order.
     */
    public static final int abc_activitychooserview_choose_application = 2131951684;
    public static final int abc_capital_off = 2131951685;
    public static final int abc_capital_on = 2131951686;
    public static final int abc_menu_alt_shortcut_label = 2131951687;
    public static final int abc_menu_ctrl_shortcut_label = 2131951688;
    public static final int abc_menu_delete_shortcut_label = 2131951689;
    public static final int abc_menu_enter_shortcut_label = 2131951690;
    public static final int abc_menu_function_shortcut_label = 2131951691;
    public static final int abc_menu_meta_shortcut_label = 2131951692;
    public static final int abc_menu_shift_shortcut_label = 2131951693;
    public static final int abc_menu_space_shortcut_label = 2131951694;
    public static final int abc_menu_sym_shortcut_label = 2131951695;
    public static final int abc_prepend_shortcut_label = 2131951696;
    public static final int abc_search_hint = 2131951697;
    public static final int abc_searchview_description_clear = 2131951698;
    public static final int abc_searchview_description_query = 2131951699;
    public static final int abc_searchview_description_search = 2131951700;
    public static final int abc_searchview_description_submit = 2131951701;
    public static final int abc_searchview_description_voice = 2131951702;
    public static final int abc_shareactionprovider_share_with = 2131951703;
    public static final int abc_shareactionprovider_share_with_application = 2131951704;
    public static final int abc_toolbar_collapse_description = 2131951705;
    /**
     * The value jumps here from 2131951705 to 2131952183, so values are not position-based across
     * groups; only within a run does adding n to its first value reach the entry n places below.
     */
    public static final int copy = 2131952183;
    public static final int expand_button_title = 2131952559;
    /**
     * The six git_ entries run from 2131952603 to 2131952608 with no gaps; whatever their names
     * suggest, each field holds only an int identifier, not revision or date text.
     */
    public static final int git_olm_revision = 2131952603;
    public static final int git_olm_revision_date = 2131952604;
    public static final int git_olm_revision_unix_date = 2131952605;
    public static final int git_sdk_revision = 2131952606;
    public static final int git_sdk_revision_date = 2131952607;
    public static final int git_sdk_revision_unix_date = 2131952608;
    /**
     * From here to summary_collapsed_preference_list each entry stands alone. The gaps between
     * them are uneven, from 1425 before this value to 28 between
     * status_bar_notification_info_overflow and summary_collapsed_preference_list.
     */
    public static final int not_set = 2131954033;
    public static final int preference_copied = 2131954427;
    public static final int search_menu_title = 2131954925;
    public static final int status_bar_notification_info_overflow = 2131955471;
    public static final int summary_collapsed_preference_list = 2131955499;
    /**
     * Off and on sit on adjacent values, 2131955731 and 2131955732, with off first because its
     * name sorts first.
     */
    public static final int v7_preference_off = 2131955731;
    public static final int v7_preference_on = 2131955732;
    /**
     * This is the first of 64 verification_emoji_ entries; aeroplane through mushroom are 38
     * adjacent values from 2131955748 to 2131955785, so aeroplane plus 37 gives mushroom.
     */
    public static final int verification_emoji_aeroplane = 2131955748;
    public static final int verification_emoji_anchor = 2131955749;
    public static final int verification_emoji_apple = 2131955750;
    public static final int verification_emoji_ball = 2131955751;
    public static final int verification_emoji_banana = 2131955752;
    public static final int verification_emoji_bell = 2131955753;
    public static final int verification_emoji_bicycle = 2131955754;
    public static final int verification_emoji_book = 2131955755;
    public static final int verification_emoji_butterfly = 2131955756;
    public static final int verification_emoji_cactus = 2131955757;
    public static final int verification_emoji_cake = 2131955758;
    public static final int verification_emoji_cat = 2131955759;
    public static final int verification_emoji_clock = 2131955760;
    public static final int verification_emoji_cloud = 2131955761;
    public static final int verification_emoji_corn = 2131955762;
    public static final int verification_emoji_dog = 2131955763;
    public static final int verification_emoji_elephant = 2131955764;
    public static final int verification_emoji_fire = 2131955765;
    public static final int verification_emoji_fish = 2131955766;
    public static final int verification_emoji_flag = 2131955767;
    public static final int verification_emoji_flower = 2131955768;
    public static final int verification_emoji_folder = 2131955769;
    public static final int verification_emoji_gift = 2131955770;
    public static final int verification_emoji_glasses = 2131955771;
    public static final int verification_emoji_globe = 2131955772;
    public static final int verification_emoji_guitar = 2131955773;
    public static final int verification_emoji_hammer = 2131955774;
    public static final int verification_emoji_hat = 2131955775;
    public static final int verification_emoji_headphones = 2131955776;
    public static final int verification_emoji_heart = 2131955777;
    public static final int verification_emoji_horse = 2131955778;
    public static final int verification_emoji_hourglass = 2131955779;
    public static final int verification_emoji_key = 2131955780;
    public static final int verification_emoji_light_bulb = 2131955781;
    public static final int verification_emoji_lion = 2131955782;
    public static final int verification_emoji_lock = 2131955783;
    public static final int verification_emoji_moon = 2131955784;
    public static final int verification_emoji_mushroom = 2131955785;
    /**
     * The step from mushroom's 2131955785 to octopus's 2131955787 is two, not one. So aeroplane
     * plus 38 gives 2131955786, which no field here holds, and octopus is aeroplane plus 39; code
     * must not derive an emoji's value from its position in the list.
     */
    public static final int verification_emoji_octopus = 2131955787;
    public static final int verification_emoji_panda = 2131955788;
    public static final int verification_emoji_paperclip = 2131955789;
    public static final int verification_emoji_pencil = 2131955790;
    public static final int verification_emoji_penguin = 2131955791;
    public static final int verification_emoji_pig = 2131955792;
    public static final int verification_emoji_pin = 2131955793;
    public static final int verification_emoji_pizza = 2131955794;
    public static final int verification_emoji_rabbit = 2131955795;
    public static final int verification_emoji_robot = 2131955796;
    public static final int verification_emoji_rocket = 2131955797;
    public static final int verification_emoji_rooster = 2131955798;
    public static final int verification_emoji_santa = 2131955799;
    public static final int verification_emoji_scissors = 2131955800;
    public static final int verification_emoji_smiley = 2131955801;
    public static final int verification_emoji_spanner = 2131955802;
    public static final int verification_emoji_strawberry = 2131955803;
    public static final int verification_emoji_telephone = 2131955804;
    public static final int verification_emoji_thumbs_up = 2131955805;
    public static final int verification_emoji_train = 2131955806;
    public static final int verification_emoji_tree = 2131955807;
    public static final int verification_emoji_trophy = 2131955808;
    public static final int verification_emoji_trumpet = 2131955809;
    public static final int verification_emoji_turtle = 2131955810;
    public static final int verification_emoji_umbrella = 2131955811;
    /**
     * This is the last and highest value, 2131955812, ending the run of 26 adjacent values that
     * starts at octopus's 2131955787 (2131955787 plus 25).
     */
    public static final int verification_emoji_unicorn = 2131955812;
}

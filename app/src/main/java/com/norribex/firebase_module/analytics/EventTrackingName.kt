/*
 * Holds the string constants used as analytics event names and parameter keys for splash,
 * onboarding, home, the sticker, emoji and meme creators, new pack and sticker detail. Every
 * member is a const val, so Kotlin inlines the literal at each use. Changing a value reaches
 * callers in other modules only after they are recompiled.
 */
package com.norribex.firebase_module.analytics

/**
 * The string values, not the constant names, are what gets sent, so editing a value starts a new
 * event name. Some values differ from their names: SHOW constants send "shown", and FAVOURITE
 * sends "favorite".
 */
object EventTrackingName {
    /**
     * These two values are entirely lower case, while every later event value starts with a
     * capital letter.
     */
    const val OPEN_FIRST = "open_first"
    const val SPLASH_SHOW = "splash_shown"
    /** Meant for String.format with the page number. */
    const val ONBOARDING_PAGE_N_SHOW = "Onboarding_page_%d_show"
    /**
     * Formatting with page 2 gives "Onboarding_page_2_click_continue". The show value above ends
     * in "show", not "shown", so the object's note about SHOW constants does not hold for it.
     */
    const val ONBOARDING_PAGE_N_CLICK_CONTINUE = "Onboarding_page_%d_click_continue"
    const val HOME_SHOW = "Home_shown"
    //Menu of sticker
    //Event: click
    const val HOME_CLICK_MY_STICKER = "Home_click_my_sticker"
    /**
     * The sticker-menu values use the same "Home_click_" prefix as the home buttons below, so the
     * name alone does not tell a menu click from a toolbar click.
     */
    const val HOME_CLICK_HOT = "Home_click_hot"
    const val HOME_CLICK_POPULAR = "Home_click_popular"
    const val HOME_CLICK_TOP_DOWNLOAD = "Home_click_top_download"
    const val HOME_CLICK_FAVOURITE = "Home_click_favorite"

    //Home
    const val HOME_CLICK_SEARCH = "Home_click_search"
    const val HOME_CLICK_SETTING = "Home_click_setting"

    /**
     * This differs from HOME_CLICK_CATEGORY only by "_tab" and the case of the C, but they are two
     * separate event names.
     */
    const val HOME_CLICK_CATEGORY_TAB = "Home_click_category_tab"

    const val HOME_CLICK_ADD_STICKER = "Home_click_add_sticker"
    const val HOME_CLICK_PACK = "Home_click_pack"

    /**
     * The value keeps a capital C, unlike the other home events, and is sent exactly as written.
     */
    const val HOME_CLICK_CATEGORY = "Home_click_Category"

    //add sticker menu
    const val HOME_ADD_CLICK_CREATE_STICKER = "Home_add_click_create_sticker"
    const val HOME_ADD_CLICK_CREATE_EMOJI = "Home_add_click_create_emoji"
    const val HOME_ADD_CLICK_CREATE_MEME = "Home_add_click_create_meme"
//Create Sticker
    const val CREATE_STICKER_SHOW = "Create_sticker_shown"

    const val CREATE_STICKER_CLICK_PHOTO = "Create_sticker_click_photo"
    const val CREATE_STICKER_CLICK_CAMERA = "Create_sticker_click_camera"
    const val CREATE_STICKER_CLICK_BACK = "Create_sticker_click_back"

    // Edit
    const val CREATE_STICKER_EDIT_CLICK_DONE = "Create_sticker_edit_click_done"

    const val CREATE_STICKER_EDIT_CLICK_STICKER = "Create_sticker_edit_click_sticker"
    const val CREATE_STICKER_EDIT_CLICK_OUTLINE = "Create_sticker_edit_click_outline"
    const val CREATE_STICKER_EDIT_CLICK_TEXT = "Create_sticker_edit_click_text"
    const val CREATE_STICKER_EDIT_CLICK_PHOTO = "Create_sticker_edit_click_photo"
    // Tools
    const val CREATE_STICKER_TOOLS_SHOW = "Create_sticker_tools_shown"

    const val CREATE_STICKER_TOOLS_CLICK_SHAPE = "Create_sticker_tools_click_shape"
    const val CREATE_STICKER_TOOLS_CLICK_LASSO = "Create_sticker_tools_click_lasso"
    const val CREATE_STICKER_TOOLS_CLICK_ERASE = "Create_sticker_tools_click_erase"
    const val CREATE_STICKER_TOOLS_CLICK_AI_CUT = "Create_sticker_tools_click_ai_cut"
    const val CREATE_STICKER_TOOLS_CLICK_DONE = "Create_sticker_tools_click_done"
    const val CREATE_STICKER_TOOLS_CLICK_BACK = "Create_sticker_tools_click_back"

    // Shape
    const val CREATE_STICKER_SHAPE_SHOWN = "Create_sticker_shape_shown"

    const val CREATE_STICKER_SHAPE_CLICK_BACK = "Create_sticker_shape_click_back"
    const val CREATE_STICKER_SHAPE_CLICK_DONE = "Create_sticker_shape_click_done"

    // Lasso
    const val CREATE_STICKER_LASSO_SHOWN = "Create_sticker_lasso_shown"

    const val CREATE_STICKER_LASSO_CLICK_DONE = "Create_sticker_lasso_click_done"
    const val CREATE_STICKER_LASSO_CLICK_BACK = "Create_sticker_lasso_click_back"

    // Erase
    const val CREATE_STICKER_ERASE_SHOWN = "Create_sticker_erase_shown"

    /**
     * Erase appears twice: CREATE_STICKER_TOOLS_CLICK_ERASE is the tools button, and this one is
     * the button inside the erase screen. Their values differ by the "tools" or "erase" segment.
     */
    const val CREATE_STICKER_ERASE_CLICK_ERASE = "Create_sticker_erase_click_erase"
    const val CREATE_STICKER_ERASE_CLICK_RESET = "Create_sticker_erase_click_reset"
    const val CREATE_STICKER_ERASE_CLICK_DONE = "Create_sticker_erase_click_done"
    const val CREATE_STICKER_ERASE_CLICK_BACK = "Create_sticker_erase_click_back"

    /**
     * Save and new-pack clicks after done exist for the sticker, emoji and meme creators, each
     * with its own prefix. Counting all saves therefore means adding three event names together.
     */
    const val CREATE_STICKER_DONE_CLICK_SAVE = "Create_sticker_done_click_save"
    const val CREATE_STICKER_DONE_CLICK_NEW_PACK = "Create_sticker_done_click_new_pack"

    //Create Emoji
    const val CREATE_EMOJI_SHOW = "Create_emoji_shown"
    const val CREATE_EMOJI_CLICK_FACE = "Create_emoji_click_face"
    const val CREATE_EMOJI_CLICK_SHAPE = "Create_emoji_click_shape"
    const val CREATE_EMOJI_CLICK_DONE = "Create_emoji_click_done"

    const val CREATE_EMOJI_DONE_CLICK_SAVE = "Create_emoji_done_click_save"
    const val CREATE_EMOJI_DONE_CLICK_NEW_PACK = "Create_emoji_done_click_new_pack"

    //Create Meme
    const val CREATE_MEME_SHOW = "Create_meme_shown"

    const val CREATE_MEME_CLICK_LAYER = "Create_meme_click_layer"
    const val CREATE_MEME_CLICK_TEXT = "Create_meme_click_text"
    const val CREATE_MEME_CLICK_ITEM = "Create_meme_click_item"
    const val CREATE_MEME_CLICK_DONE = "Create_meme_click_done"

    const val CREATE_MEME_DONE_CLICK_SAVE = "Create_meme_done_click_save"
    const val CREATE_MEME_DONE_CLICK_NEW_PACK = "Create_meme_done_click_new_pack"
//    New Pack
    const val NEW_PACK_CLICK_DONE = "New_pack_click_done"

    // Sticker detail
    const val STICKER_DETAIL_SHOW = "Sticker_detail_shown"
    /**
     * The value spells "pop_up" with an underscore, though the constant name has POPUP.
     */
    const val STICKER_DETAIL_POPUP_ADD_CLICK_ITEM = "Sticker_detail_pop_up_add_click_item"
    const val STICKER_DETAIL_CLICK_ADD = "Sticker_detail_click_add"

    /**
     * Keys for the params map given to logEvent. They are upper case, while event names are not.
     */
    const val PARAM_ITEM_TYPE = "ITEM_TYPE"
    /**
     * Parameter keys are separate from event names, so reusing an event string as a key would not
     * clash with it.
     */
    const val PARAM_CATEGORY = "CATEGORY"
    const val PARAM_USER_ID = "USER_ID"
    const val PARAM_PLATFORM = "PLATFORM"
    const val PARAM_TIME = "TIME"
    const val PARAM_PACK = "PACK"
}

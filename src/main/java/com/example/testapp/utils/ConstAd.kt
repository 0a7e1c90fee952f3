/*
 * Holds string keys: difficulty levels, capitalised setting and state keys, a JSON file name, a
 * remote key and lowercase ad placement ids.
 */
package com.example.testapp.utils

/**
 * Values differ from names: BEGIN is easy and MEDIUM is intermediate.
 */
const val BEGIN = "easy"
const val MEDIUM = "intermediate"
const val PRO = "pro"

const val MUSIC = "MUSIC"
const val PLAY_VOLUME = "PLAY_VOLUME"
const val DAY_DOWNLOAD_APP = "DAY_DOWNLOAD_APP"
const val IS_FIRST_OPEN = "IS_FIRST_OPEN"
const val IS_REVIEW = "IS_REVIEW"
const val IS_REVIEW_SHOW = "IS_REVIEW_SHOW"
const val TIME_REVIEW_FAIL = "TIME_REVIEW_FAIL"
const val KEY_IS_FIRST_LAUNCH = "KEY_IS_FIRST_LAUNCH"
const val IAP_SHOW = "IAP_SHOW"
const val COUNT_DRAWN = "COUNT_DRAWN"
const val TIME_DRAW = "TIME_DRAW"
const val BANNER_DRAW = "banner_draw"
const val LANGUAGE = "LANGUAGE"
/**
 * A file name with a .json extension rather than a key.
 */
const val ADS_CONFIG = "ads_config.json"
const val ADS_REMOTE = "and_ads_keys_v3"

const val INTER_SPLASH = "inter_splash"
const val INTER_BACK = "inter_back"
const val INTER_DETAIL = "inter_detail"
const val INTER_PREVIEW = "inter_preview"
const val INTER_HOME = "inter_home"

const val NATIVE_LIST = "native_list"
const val NATIVE_DETAIL = "native_detail"
const val NATIVE_DETAIL_COLLAP = "native_detail_collap"
const val NATIVE_PREVIEW = "native_preview"
const val NATIVE_PREVIEW_COLLAP = "native_preview_collap"
const val NATIVE_SEARCH_COLLAP = "native_search_collap"


const val NATIVE_BANNER = "native_banner"
const val NATIVE_HOME_COLLAP = "native_home_collap"
const val NATIVE_INTRO_1 = "native_intro1"
const val NATIVE_INTRO_2 = "native_intro2"
const val NATIVE_INTRO_3 = "native_intro3"

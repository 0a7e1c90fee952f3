/*
 * Holds app-wide values: brush choices pairing a label, icon and PenManager brush id, colour
 * palettes as ARGB ints, ambient sounds, font resource ids, and many string and int keys. The
 * lists are top-level vals, so they are built together when this file's class first loads; const
 * vals are copied into callers at compile time and do not trigger that load. Several lists are
 * ArrayLists, so a change made by one caller is seen by every other.
 */
package com.example.testapp.utils

import android.graphics.Color
import com.example.testapp.data.model.BrushModel
import com.example.testapp.data.model.Sound
import com.brarario.drawpal.R
import com.brarario.drawpal.draw.pen.PenManager

const val TAG = "TAG888"

/**
 * R here is com.brarario.drawpal.R from the import. The lists below name com.example.testapp.R in
 * full, and these are two separate resource classes.
 */
val listBrush = arrayListOf(
    BrushModel("Normal", R.drawable.ic_brush_normal, PenManager.BRUSH_NORMAL),
    BrushModel("Crayon", R.drawable.ic_brush_crayon, PenManager.BRUSH_CRAYON),
    BrushModel("Pixel", R.drawable.ic_brush_pixel, PenManager.BRUSH_PIXEL)
)

/**
 * Twelve colours; the last four equal the last four of listColorDraw. parseColor throws
 * IllegalArgumentException on a malformed string, which would stop every list here from loading.
 */
val listColorPicker = listOf(
    Color.parseColor("#FFFFFF"),
    Color.parseColor("#000000"),
    Color.parseColor("#FFF738"),
    Color.parseColor("#FF7A41"),
    Color.parseColor("#FF62A3"),
    Color.parseColor("#BB85FF"),
    Color.parseColor("#7FAEF4"),
    Color.parseColor("#8FE2FF"),
    Color.parseColor("#8FA2CA"),
    Color.parseColor("#FAAB01"),
    Color.parseColor("#F3C301"),
    Color.parseColor("#FEE3A2"),
)

/**
 * 32 colours in the order of the group comments. Being a mutable ArrayList, any runtime edit
 * changes the palette for all users.
 */
val listColorDraw = arrayListOf(
    // Black and White
    Color.parseColor("#000000"),  // Black
    Color.parseColor("#FFFFFF"),  // White

    // Green Shades
    Color.parseColor("#217074"),  // Deep Green
    Color.parseColor("#469597"),  // Teal Green
    Color.parseColor("#5BA199"),  // Sea Green
    Color.parseColor("#058240"),  // Emerald Green
    Color.parseColor("#87C159"),  // Soft Green

    // Blue Shades
    Color.parseColor("#00457E"),  // Royal Blue
    Color.parseColor("#036280"),  // Ocean Blue
    Color.parseColor("#378BA4"),  // Steel Blue
    Color.parseColor("#81BECE"),  // Sky Blue
    Color.parseColor("#4D8FC3"),  // Denim Blue
    Color.parseColor("#6B99C3"),  // Sky Blue

    // Red Shades
    Color.parseColor("#C7495C"),  // Crimson Red
    Color.parseColor("#EF8A84"),  // Light Red
    Color.parseColor("#E0908D"),  // Dusty Pink
    Color.parseColor("#BC7B77"),  // Rosewood
    Color.parseColor("#CD9B9D"),  // Mauve Rose
    Color.parseColor("#ECA4A4"),  // Light Pink
    Color.parseColor("#F7E2E1"),  // Pastel Pink

    // Orange Shades
    Color.parseColor("#BC0000"),  // Deep Red
    Color.parseColor("#EA592A"),  // Burnt Orange
    Color.parseColor("#F5704A"),  // Coral Orange
    Color.parseColor("#EFB9AD"),  // Soft Peach

    // Violet Shades
    Color.parseColor("#54387F"),  // Deep Violet
    Color.parseColor("#806491"),  // Purple Violet
    Color.parseColor("#9783A9"),  // Soft Violet
    Color.parseColor("#D7A3B6"),  // Lavender Pink

    // Yellow Shades
    Color.parseColor("#8FA2CA"),  // Grayish Blue
    Color.parseColor("#FAAB01"),  // Pure Yellow
    Color.parseColor("#F3C301"),  // Golden Yellow
    Color.parseColor("#FEE3A2")   // Soft Yellow
)


//listSound
val listSound = arrayListOf(
    Sound("birds_singing", com.example.testapp.R.raw.birds_singing),
    Sound("brown_noise", com.example.testapp.R.raw.brown_noise),
    Sound("classroom", com.example.testapp.R.raw.classroom),
    Sound("fire_crackles", com.example.testapp.R.raw.fire_crackles),
    Sound("ocean_wave", com.example.testapp.R.raw.ocean_wave),
    Sound("rain", com.example.testapp.R.raw.rain),
    Sound("rain_thunder", com.example.testapp.R.raw.rain_thunder),
    Sound("water_drop", com.example.testapp.R.raw.water_drop),
)

/**
 * 21 font resource ids from com.example.testapp.R, held in this order with no labels attached.
 */
val listFontDefault = arrayListOf(
    com.example.testapp.R.font.attack,
    com.example.testapp.R.font.cute,
    com.example.testapp.R.font.deer,
    com.example.testapp.R.font.extrao,
    com.example.testapp.R.font.fonstars,
    com.example.testapp.R.font.hangyaku,
    com.example.testapp.R.font.hunny,
    com.example.testapp.R.font.japan,
    com.example.testapp.R.font.kioshima,
    com.example.testapp.R.font.koplack,
    com.example.testapp.R.font.love,
    com.example.testapp.R.font.manga,
    com.example.testapp.R.font.ninja,
    com.example.testapp.R.font.onepiece,
    com.example.testapp.R.font.pokemon,
    com.example.testapp.R.font.dragon,
    com.example.testapp.R.font.raimoen,
    com.example.testapp.R.font.roback,
    com.example.testapp.R.font.thekanzie,
    com.example.testapp.R.font.wolf,
    com.example.testapp.R.font.wonder,
)

/**
 * Each value here equals its constant's name.
 */
const val START_VIEW = "START_VIEW"
const val HOME_VIEW = "HOME_VIEW"

const val HOME_SCREEN = "HOME_SCREEN"
const val DRAW_ON_PAPER = "DRAW_ON_PAPER"

/**
 * Mixed-case value, so comparisons must match this exact spelling.
 */
const val COMPANY_INFORMATION = "Company_Information"

/**
 * TYPE_VIDEO holds "TYPE_CAMERA", the same string as TYPE_CAMERA below, so an equality check
 * cannot tell them apart.
 */
const val TYPE_VIDEO = "TYPE_CAMERA"
const val TYPE_PICTURE = "TYPE_PICTURE"
/**
 * These values drop the TYPE_ prefix of their names.
 */
const val TYPE_SCALE = "SCALE"
const val TYPE_OPACITY = "OPACITY"

const val AR_DRAW = "AR_DRAW"
/**
 * SKETCH's value is SKETCH_VIEW, not SKETCH.
 */
const val SKETCH = "SKETCH_VIEW"
const val EDIT_WHEEL = "EDIT_WHEEL"

const val NATIVE_HOME = "native_home"
const val NATIVE_MEDIA = "native_media"
const val NATIVE_INTRO = "native_intro"

const val BANNER_HOME = "banner_home"
const val BANNER_DETAIL = "banner_detail"
const val BANNER_LIST = "banner_list"

const val BANNER_SPLASH = "banner_splash"
/**
 * The KEY_ in these names does not appear in their values.
 */
const val BANNER_KEY_PET = "banner_pet"
const val BANNER_KEY_PREVIEW = "banner_preview"

const val POS_TOP_BANNER = "top"
const val POS_BOTTOM_BANNER = "bottom"

/**
 * Int codes, 0 and 1 here and 10 and 11 below; each pair must stay distinct for checks between
 * them to work.
 */
const val ALBUM = 1
const val ALBUM_LOCAL = 0

const val TYPE_NATIVE = 10
const val TYPE_NORMAL = 11

const val TYPE_CAMERA = "TYPE_CAMERA"
const val TYPE_ALL = "TYPE_ALL"

const val SKETCH_FRAGMENT = "SKETCH_FRAGMENT"
const val WRITING_FRAGMENT = "WRITING_FRAGMENT"
const val DRAWING_FRAGMENT = "DRAWING_FRAGMENT"
const val TEXT_FRAGMENT = "TEXT_FRAGMENT"

const val FAVORITE_FRAGMENT = "FAVORITE_FRAGMENT"
const val PROFILE_FRAGMENT = "PROFILE_FRAGMENT"

const val SEE_ALL_FRAGMENT = "SEE_ALL_FRAGMENT"

/**
 * OPEN_KEY's value is open_ads and REWARD_POPUP's is reward_ads, so the values don't follow the
 * names.
 */
const val OPEN_KEY = "open_ads"
const val INTER_POPUP = "inter_popup"
const val NATIVE_POPUP = "native_popup"
const val REWARD_POPUP = "reward_ads"

const val GAME_ACTIVITY = "GAME_ACTIVITY"
/**
 * Values are shorter than the names: GAME_WHEEL and GAME_DICE.
 */
const val GAME_WHEEL_ACTIVITY = "GAME_WHEEL"
const val GAME_DICE_ROLLER = "GAME_DICE"
const val GAME_COIN_FLIP = "GAME_COIN_FLIP"
const val GAME_CHOOSER = "GAME_CHOOSER"

const val TYPE_POLICY = "TYPE_POLICY"
const val TYPE_TERM = "TYPE_TERM"

const val SEE_ALL = "SEE_ALL"

/*
 * Compound view that shows an icon with one label placed to its right, below it, over it, to its
 * left or above it, chosen by the textRelative attribute as 0 to 4. The constructor inflates a
 * layout holding all five label views, reads the XML attributes, styles the icon and fills only
 * the label for that mode. setState then switches between the stored normal and checked colors.
 * The setters change the icon, text or colors afterwards, and some of them also update the stored
 * values that setState falls back to.
 */
package com.example.testapp.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.example.testapp.R
import com.example.testapp.databinding.LayoutImageTextViewBinding
import com.example.testapp.utils.gone
import com.example.testapp.utils.pxToSp
import com.example.testapp.utils.visible
import kotlin.math.min

class ImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var iconSrc: Drawable? = null
    private var text: String? = null
    /**
     * Used only when android:textSize is absent; getDimension reports pixels, so this default
     * counts as 24 px, not 24 sp.
     */
    private var textSize: Float = 24f
    private var textColor: Int = Color.BLACK
    /**
     * The checked-state colors are applied only by setState(true); the plain fields are the normal
     * state that setState(false) restores.
     */
    private var textColorStateChecked: Int = Color.GRAY
    private var iconColor: Int = 0
    private var iconColorStateChecked: Int = 0
    private var iconBackgroundColor: Int = 0
    private var iconBackgroundColorStateChecked: Int = 0
    private var iconSize: Float = 0f
    private var iconPadding: Float = 0f
    private var iconPaddingOnSize: Float = 0f
    private var iconRadius: Float = 0f
    /**
     * Layout mode: 0 puts the label right, 1 below, 2 centered over the icon, 3 left and 4 above;
     * any other value fills no label and adds no icon rule.
     */
    private var textRelative = 0
    private var radius: Float = 0f

    private var binding: LayoutImageTextViewBinding
    private var iconView: AppCompatImageView
    private var labelLeftView: AppCompatTextView
    private var labelRightView: AppCompatTextView
    private var labelTopView: AppCompatTextView
    private var labelBottomView: AppCompatTextView
    private var labelCenterView: AppCompatTextView


    init {
        iconBackgroundColor = ContextCompat.getColor(context, R.color.transparent)
        iconBackgroundColorStateChecked = ContextCompat.getColor(context, R.color.transparent)
        // These defaults are used as raw pixels, because the attribute reads below also return
        // pixel dimensions.
        iconSize = 48f
        iconPadding = 16f
        iconRadius = 12f

        // Attaching to this view creates all five label views, although only the one matching
        // textRelative is ever filled.
        binding = LayoutImageTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        iconView = binding.ivIcon
        labelBottomView = binding.tvLabelBottom
        labelRightView = binding.tvLabelRight
        labelCenterView = binding.tvLabelCenter
        labelTopView = binding.tvLabelTop
        labelLeftView = binding.tvLabelLeft

        // Each read falls back to the current field value, so the defaults set above apply
        // whenever the XML leaves an attribute out; the finally block recycles the TypedArray even
        // if a read throws.
        val attr = resources.obtainAttributes(attrs, R.styleable.ImageTextView)
        try {
            textSize = attr.getDimension(R.styleable.ImageTextView_android_textSize, textSize)
            textColor = attr.getColor(R.styleable.ImageTextView_android_textColor, textColor)
            textColorStateChecked = attr
                .getColor(R.styleable.ImageTextView_textColorStateChecked, textColorStateChecked)
            text = attr.getString(R.styleable.ImageTextView_android_text)
            iconSize = attr.getDimension(R.styleable.ImageTextView_iconSize, iconSize)
            iconSrc = attr.getDrawable(R.styleable.ImageTextView_iconSrc)
            iconColor = attr.getInteger(R.styleable.ImageTextView_iconColor, iconColor)
            iconColorStateChecked = 
                attr.getInteger(R.styleable.ImageTextView_iconColorStateChecked, iconColorStateChecked)
            iconBackgroundColor = attr
                .getColor(R.styleable.ImageTextView_iconBackgroundColor, iconBackgroundColor)
            iconBackgroundColorStateChecked = 
                attr.getColor(R.styleable.ImageTextView_iconBackgroundColorStateChecked, 
                    iconBackgroundColorStateChecked)
            iconPadding = attr.getDimension(R.styleable.ImageTextView_iconPadding, iconPadding)
            iconPaddingOnSize =
                attr.getDimension(R.styleable.ImageTextView_iconPaddingOnSize, iconPaddingOnSize)
            textRelative = attr.getInteger(R.styleable.ImageTextView_textRelative, textRelative)
            iconRadius = attr.getDimension(R.styleable.ImageTextView_iconRadius, iconRadius)
            radius = attr.getDimension(R.styleable.ImageTextView_viewRadius, radius)
        } finally {
            attr.recycle()
        }
        iconView.apply {
            setImageDrawable(iconSrc)
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // The radius is capped at half the shorter side. For a 48 x 48 icon,
                    // iconRadius 12 stays 12, while iconRadius 100 becomes 24 and the icon turns
                    // into a circle.
                    val smallestSize: Float = min(view!!.width, view.height).toFloat()
                    val defaultRadius: Float = smallestSize / 2f
                    val radius: Float = min(iconRadius, defaultRadius)
                    outline?.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            // Clipping to the outline rounds both the background color and the drawable.
            clipToOutline = true
            setBackgroundColor(iconBackgroundColor)
            setColorFilter(iconColor)

            // Assigning these params replaces the icon's layout params as a whole: the icon is
            // fixed at iconSize square, and any rules from the inflated layout are dropped. The
            // rule added next centers the icon on the label's axis.
            val iconParams: RelativeLayout
                    .LayoutParams = RelativeLayout.LayoutParams(iconSize.toInt(), iconSize.toInt())

            when (textRelative) {
                0 -> {
                    iconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                }

                1 -> {
                    iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                }

                2 -> {
                    iconParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                }

                3 -> {
                    iconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
                }

                4 -> {
                    iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                }
            }
            // iconPaddingOnSize insets the drawable inside the fixed iconSize box, which shrinks
            // the visible image without changing the view's size.
            val iconPaddingParams: Int = iconPaddingOnSize.toInt()
            setPadding(iconPaddingParams, iconPaddingParams,
                iconPaddingParams, iconPaddingParams)
            layoutParams = iconParams

        }
        // getDimension gave pixels, while setTextSize(Float) expects sp, hence the conversion.
        val textSizeParams: Float = context.pxToSp(textSize)

        when (textRelative) {
            // Each mode pads the label on the side facing the icon, so iconPadding becomes the gap
            // between them; the centered label in mode 2 gets no padding.
            0 -> labelRightView.apply {
                // The qualified reference is needed because a bare text inside apply means the
                // TextView's own text. That is what isBlank checks next, so a missing or blank
                // attribute hides the label.
                setText(this@ImageTextView.text)
                if (text.isBlank()) gone() else visible()
                setTextSize(textSizeParams)
                setTextColor(textColor)
                setPadding(iconPadding.toInt(), 0, 0, 0)
            }

            1 -> labelBottomView.apply {
                setText(this@ImageTextView.text)
                if (text.isBlank()) gone() else visible()
                setTextSize(textSizeParams)
                setTextColor(textColor)
                setPadding(0, iconPadding.toInt(), 0, 0)
            }

            2 -> labelCenterView.apply {
                setText(this@ImageTextView.text)
                if (text.isBlank()) gone() else visible()
                setTextSize(textSizeParams)
                setTextColor(textColor)
            }

            3 -> labelLeftView.apply {
                setText(this@ImageTextView.text)
                if (text.isBlank()) gone() else visible()
                setTextSize(textSizeParams)
                setTextColor(textColor)
                setPadding(0, 0, iconPadding.toInt(), 0)
            }

            4 -> labelTopView.apply {
                setText(this@ImageTextView.text)
                if (text.isBlank()) gone() else visible()
                setTextSize(textSizeParams)
                setTextColor(textColor)
                setPadding(0, 0, 0, iconPadding.toInt())
            }
        }
    }

    /**
     * The color is also stored, so setState(false) restores it after a checked state.
     */
    fun setIconColor(iconColor: Int) {
        this.iconColor = iconColor
        iconView.setColorFilter(iconColor)
    }

    /**
     * The current color filter still tints the new image.
     */
    fun setIconRes(res: Int) {
        iconView.setImageResource(res)
    }

    /**
     * Glide loads the image asynchronously into iconView and shows defaultRes if the load fails.
     */
    fun setIconFromUrl(url: String, defaultRes: Int) {
        Glide
            .with(context)
            .load(url)
            .error(defaultRes)
            .into(iconView)
    }

    /**
     * Only the label for the current mode changes, and its visibility is not recomputed, so a
     * label hidden in init for blank text stays gone.
     */
    fun setText(text: String) {
        this.text = text
        when (textRelative) {
            0 -> labelRightView.text = text
            1 -> labelBottomView.text = text
            2 -> labelCenterView.text = text
            3 -> labelLeftView.text = text
            4 -> labelTopView.text = text
        }
    }

    /**
     * The icon background and tint switch in every mode, but label colors change only for modes 0,
     * 1 and 2; the left and top labels keep their current color.
     */
    fun setState(isSelected: Boolean) {
        if (isSelected) {
            iconView.setBackgroundColor(iconBackgroundColorStateChecked)
            iconView.setColorFilter(iconColorStateChecked)
            when (textRelative) {
                0 -> labelRightView.setTextColor(textColorStateChecked)
                1 -> labelBottomView.setTextColor(textColorStateChecked)
                2 -> labelCenterView.setTextColor(textColorStateChecked)
            }
        } else {
            iconView.setBackgroundColor(iconBackgroundColor)
            iconView.setColorFilter(iconColor)
            when (textRelative) {
                0 -> labelRightView.setTextColor(textColor)
                1 -> labelBottomView.setTextColor(textColor)
                2 -> labelCenterView.setTextColor(textColor)
            }
        }
    }

    /**
     * The argument is a color resource id, not a color. The resolved color becomes the normal
     * background that setState(false) restores.
     */
    fun setIconBackgroundColor(colorRes: Int) {
        iconBackgroundColor = ContextCompat.getColor(context, colorRes)
        iconView.setBackgroundColor(iconBackgroundColor)
    }
}

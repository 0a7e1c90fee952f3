/*
 * Holds one inflated native template at a time and gives out its asset views through nullable
 * getters. A template comes from the XML attribute at construction or from setTemplateType, which
 * replaces the previous one and looks every view up again. The placement item colours the
 * call-to-action whenever either it or the template changes, so the two can be set in either
 * order. The dismiss button can be resized in dp and given a click handler.
 */
package com.norribex.admodule.manager;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norribex.admodule.R;
import com.norribex.admodule.data.NativeConfig;
import com.norribex.admodule.data.PlacementItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The place a native ad is shown in. It inflates a template layout (app:ad_view_layout in XML, or
 * setTemplateType) whose root is a NativeAdView, and hands the template's asset views to the
 * native managers: primary (headline), body, cta, icon, media_view, background, imvDismiss (the
 * dismiss button) and imgViewClose.
 */
public class CustomNativeView extends FrameLayout {
    /**
     * The last layout passed to setTemplateType; 0 until one is set.
     */
    private int templateType;
    @Nullable
    private PlacementItem placementItem;
    /**
     * Null when the template's root is not a NativeAdView.
     */
    @Nullable
    private NativeAdView nativeAdView;
    @Nullable
    private TextView primaryView;
    @Nullable
    private TextView tertiaryView;
    @Nullable
    private TextView callToActionView;
    /**
     * Found by type rather than by id.
     */
    @Nullable
    private RatingBar ratingBar;
    @Nullable
    private MediaView mediaView;
    @Nullable
    private View imgClose;
    @Nullable
    private View imgDismiss;
    @Nullable
    private ImageView iconView;
    @Nullable
    private ViewGroup backgroundLayout;

    /**
     * Builds an empty view; setTemplateType must be called before any getter returns a view.
     */
    public CustomNativeView(@NonNull Context context) {
        super(context);
    }

    public CustomNativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeView);
        // 0 means the attribute is absent, and the view stays empty until setTemplateType.
        int layout = typedArray.getResourceId(R.styleable.CustomNativeView_ad_view_layout, 0);
        typedArray.recycle();
        if (layout != 0) {
            setTemplateType(layout);
        }
    }

    public int getTemplateType() {
        return templateType;
    }

    /**
     * Replaces the view's content by the given template layout and picks up its asset views.
     */
    public void setTemplateType(int templateType) {
        this.templateType = templateType;
        // Old views are removed and every field below is looked up again, so an id the new
        // template lacks gives null rather than a stale view.
        removeAllViews();
        // Inflating with this as parent but not attached gives the template FrameLayout layout
        // params before addView.
        View template = LayoutInflater.from(getContext()).inflate(templateType, this, false);
        addView(template);
        nativeAdView = template instanceof NativeAdView ? (NativeAdView) template : null;
        primaryView = template.findViewById(R.id.primary);
        tertiaryView = template.findViewById(R.id.body);
        callToActionView = template.findViewById(R.id.cta);
        iconView = template.findViewById(R.id.icon);
        mediaView = template.findViewById(R.id.media_view);
        backgroundLayout = template.findViewById(R.id.background);
        imgDismiss = template.findViewById(R.id.imvDismiss);
        imgClose = template.findViewById(R.id.imgViewClose);
        // Depth-first in child order; the first RatingBar found is kept, or null.
        ratingBar = findRatingBar(template);
        // Reapplied so a template set after the placement item still gets its colours.
        applyPlacementItem();
    }

    @Nullable
    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    @Nullable
    public TextView getPrimaryView() {
        return primaryView;
    }

    @Nullable
    public TextView getTertiaryView() {
        return tertiaryView;
    }

    @Nullable
    public TextView getCallToActionView() {
        return callToActionView;
    }

    @Nullable
    public RatingBar getRatingBar() {
        return ratingBar;
    }

    @Nullable
    public MediaView getMediaView() {
        return mediaView;
    }

    @Nullable
    public View getImgClose() {
        return imgClose;
    }

    @Nullable
    public ImageView getIconView() {
        return iconView;
    }

    /**
     * The template's background layout (named so as not to hide View.getBackground).
     */
    @Nullable
    public ViewGroup getBackgroundLayout() {
        return backgroundLayout;
    }

    @Nullable
    public PlacementItem getPlacementItem() {
        return placementItem;
    }

    /**
     * The placement's native config colours the call-to-action button.
     */
    public void setPlacementItem(@Nullable PlacementItem placementItem) {
        this.placementItem = placementItem;
        applyPlacementItem();
    }

    /**
     * Width and height of the dismiss button, in dp.
     */
    public void setSizeButtonDismiss(int sizeDp) {
        // No effect on a template without imvDismiss.
        if (imgDismiss == null) return;
        // dp to px, truncated: 15 dp at density 2.75 is 41.25, so 41 px.
        int sizePx = (int) (sizeDp * getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = imgDismiss.getLayoutParams();
        params.width = sizePx;
        params.height = sizePx;
        imgDismiss.setLayoutParams(params);
    }

    public void setDismissClick(@NonNull Function0<Unit> onDismiss) {
        if (imgDismiss == null) return;
        // Made visible here, together with its handler.
        imgDismiss.setVisibility(View.VISIBLE);
        imgDismiss.setOnClickListener(v -> onDismiss.invoke());
    }

    private void applyPlacementItem() {
        // Without a native config or a call-to-action view nothing changes and the template's
        // colours stay.
        NativeConfig config = placementItem == null ? null : placementItem.getNativeConfig();
        if (config == null || callToActionView == null) return;
        try {
            // The config gives colours without the leading #, so FF6600 becomes #FF6600; the tint
            // is set before the text colour, so a bad text colour still leaves the new tint.
            callToActionView.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor("#" + config.getColorBgButton())));
            callToActionView.setTextColor(Color.parseColor("#" + config.getColorTextButton()));
        } catch (IllegalArgumentException e) {
            // A colour the config spells wrongly leaves the template's colours.
            e.printStackTrace();
        }
    }

    @Nullable
    private static RatingBar findRatingBar(View view) {
        if (view instanceof RatingBar) return (RatingBar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RatingBar found = findRatingBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * A FrameLayout that inflates a native ad template into itself when asked. The template starts as
 * the default layout; the XML attribute can replace it at construction, and setTemplateType at run
 * time. getNativeAdView inflates it the first time it finds the container empty. The other getters
 * only search what is already inflated, so they return null until getNativeAdView or
 * setTemplateType has run.
 */
package com.norribex.admodule.manager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.withStyledAttributes
import com.norribex.admodule.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The container a layout holds for a native ad. Its template (the ad_view_layout attribute, or the one set
 * by setTemplateType) is inflated when an ad is bound; the getters find the template's asset views.
 */
class CustomNativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @LayoutRes
    private var templateLayout = R.layout.admob_native_ad_view

    init {
        context.withStyledAttributes(attrs, R.styleable.CustomNativeView) {
            templateLayout = getResourceId(R.styleable.CustomNativeView_ad_view_layout, templateLayout)
        }
    }

    fun setTemplateType(@LayoutRes layout: Int) {
        templateLayout = layout
        // The old children are removed first, so two templates never stack in the container.
        removeAllViews()
        LayoutInflater.from(context).inflate(layout, this, true)
    }

    fun getNativeAdView(): NativeAdView? {
        // Inflates lazily; a container that already has children is searched as it is.
        if (childCount == 0) setTemplateType(templateLayout)
        return findViewById(R.id.native_ad_view)
    }

    fun getCallToActionView(): TextView? = findViewById(R.id.cta)

    fun getPrimaryView(): TextView? = findViewById(R.id.primary)

    fun getSecondaryView(): TextView? = findViewById(R.id.secondary)

    fun getTertiaryView(): TextView? = findViewById(R.id.body)

    fun getMediaView(): MediaView? = findViewById(R.id.media_view)

    fun getRatingBar(): RatingBar? = findViewById(R.id.rating_bar)

    fun getIconView(): ImageView? = findViewById(R.id.icon)

    /**
     * True when the ad names a store but no advertiser; a null ad gives false, because its store
     * is then empty.
     */
    fun adHasOnlyStore(nativeAd: NativeAd?): Boolean =
        !nativeAd?.store.isNullOrEmpty() && nativeAd?.advertiser.isNullOrEmpty()
}

/*
 * Wraps the typed, class-checked extra, argument and flag calls that Android added in API 33, so
 * callers read intent extras, fragment arguments and package manager flags without the deprecated
 * untyped forms. Fixed-key helpers pass the model class expected for their key, while generic
 * helpers take any key and accept any Serializable or Parcelable. These platform methods exist
 * only from API 33, so callers must reach this class only on such devices.
 */
package com.norribex.emoijstich.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.norribex.emoijstich.data.model.StickerPackModel;
import com.norribex.emoijstich.ui.fragment.CompanyInfoFragment;
import com.norribex.emoijstich.ui.fragment.MyStickerSubFragment;

import java.io.Serializable;
import java.util.ArrayList;

// Typed (API 33+) accessors for intent and bundle extras and package manager flags.
public abstract class ExtrasAccessor {
    /**
     * Empty flag set, for package queries that need no extra data.
     */
    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Changing the flag changes which activities a resolve query returns.
     */
    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static Serializable getOptionExtra(Intent intent) {
        // Null when the intent carries no EXTRA_OPTION.
        return intent.getSerializableExtra("EXTRA_OPTION", AddOptionActivity.Option.class);
    }

    public static Serializable getSerializableExtra(Intent intent, String key) {
        // Accepts any Serializable under the key, so the caller must cast the result to the type
        // it stored.
        return intent.getSerializableExtra(key, Serializable.class);
    }

    public static Serializable getTypeArgument(Bundle bundle) {
        return bundle.getSerializable("EXTRA_TYPE", CompanyInfoFragment.Type.class);
    }

    public static Serializable getSerializableArgument(Bundle bundle, String key) {
        return bundle.getSerializable(key, Serializable.class);
    }

    public static Object getStickerPackExtra(Intent intent) {
        return intent.getParcelableExtra("EXTRA_STICKER_PACK", StickerPackModel.class);
    }

    public static Object getParcelableExtra(Intent intent, String key) {
        return intent.getParcelableExtra(key, Parcelable.class);
    }

    public static Object getParcelableArgument(Bundle bundle, String key) {
        return bundle.getParcelable(key, Parcelable.class);
    }

    public static ArrayList getParcelableArrayListArgument(Bundle bundle, String key) {
        // Returns a raw list whose elements are typed only as Parcelable.
        return bundle.getParcelableArrayList(key, Parcelable.class);
    }

    public static Object[] getParcelableArrayExtra(Intent intent, String key) {
        // Elements are typed only as Parcelable and need casting one by one.
        return intent.getParcelableArrayExtra(key, Parcelable.class);
    }

    /**
     * Package queries with this flag also return the meta-data of the package's components.
     */
    public static PackageManager.PackageInfoFlags getMetaDataPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static Serializable getCropArgument(Bundle bundle) {
        // Returns a boxed Boolean, null when IS_CROP is absent; unboxing a missing value throws
        // NullPointerException.
        return bundle.getSerializable("IS_CROP", Boolean.class);
    }

    public static Object getEventExtra(Intent intent) {
        return intent.getParcelableExtra("EXTRA_EVENT", ResultOfCreativityActivity.Event.class);
    }

    public static Serializable getTagArgument(Bundle bundle) {
        return bundle.getSerializable("EXTRA_TAG", MyStickerSubFragment.Tag.class);
    }

    public static Object getPackExtra(Intent intent) {
        // Same model class as getStickerPackExtra but read under EXTRA_PACK, which is a separate
        // extra from EXTRA_STICKER_PACK.
        return intent.getParcelableExtra("EXTRA_PACK", StickerPackModel.class);
    }
}

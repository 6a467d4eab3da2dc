// Test host fix: Robolectric lists a nested asset folder's files at every depth; this lists its direct entries, as a device does.
package com.norribex.emoijstich;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.TreeSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/** AssetManager.list(path) gives each entry's first path segment, once each, sorted. */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowAssetList extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // A null answer passes through as is, so callers see what the stock shadow gives.
        String[] entries = ShadowArscAssetManager14.nativeList(ptr, path);
        if (entries == null) {
            return null;
        }
        TreeSet<String> names = new TreeSet<>();
        for (String entry : entries) {
            // Splitting at most once keeps only the first segment. With "a/1.webp", "a/2.webp" and
            // "b.json", the set holds "a" and "b".
            names.add(entry.split("/", 2)[0]);
        }
        // An empty folder gives an empty array, not null.
        return names.toArray(new String[0]);
    }
}

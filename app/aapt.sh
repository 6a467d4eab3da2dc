#!/usr/bin/env bash
# Links the app's resources with every library's (Debian's aapt v1 against its API 29 framework-res.apk) into one
# resource apk, with R classes for the app, its two modules and each library package; then points Robolectric's
# test config at that apk and the manifest. The linked manifest is renamed to the application id the code uses
# (com.norribex.emoji.stich); R stays in the manifest's package com.norribex.emoijstich.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
libs=$app/../android-libs/target/unpacked
out=$app/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
lib_res=()
packages=com.norribex.admodule:com.norribex.firebase_module
for dir in "$libs"/*/; do
    [ -d "$dir/res" ] && lib_res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" \
    --rename-manifest-package com.norribex.emoji.stich -S "$app/src/main/res" "${lib_res[@]}" \
    -A "$app/src/main/assets" -I "$framework" -J "$out/generated-sources/r" --extra-packages "$packages" \
    -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_custom_package=com.norribex.emoijstich
PROPS

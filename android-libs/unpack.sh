#!/usr/bin/env bash
# Unpacks the AARs copied into target/aars and target/test-aars: each one's res/ and manifest stay under
# target/unpacked/<name> for the app's aapt step; their classes (classes.jar and libs/*.jar) are merged into
# target/android-classes.jar, the test-only ones into target/android-test-classes.jar.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf unpacked classes test-classes
mkdir -p unpacked classes test-classes
for kind in aars test-aars; do
    out=classes
    [ "$kind" = test-aars ] && out=test-classes
    for aar in "$kind"/*.aar; do
        dir=unpacked/$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
        done
    done
done
# aapt v1 (API 29 framework) knows neither android:lStar nor the <id name=".."/> form, refuses a format on a
# framework attr and an @id that a later file declares: rewrite them in the copies.
find unpacked -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' {} +
find unpacked -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
jar cf android-classes.jar -C classes .
jar cf android-test-classes.jar -C test-classes .

#!/usr/bin/env bash
# Links src/main/res with the AARs' res through Debian's aapt (v1): makes R for the app,
# its two library packages and every AAR package, and the resource APK Robolectric loads.
# Also expands each AAR's classes into target/classes. Run by Maven in generate-sources.
set -euo pipefail
T=target
X=$T/aar-x
mkdir -p "$X" "$T/classes" "$T/generated-sources/aapt" "$T/aar-ids/values"
packages="com.elvitro.userlibrary:com.elvitro.adlibrary"
res_args=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$X/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' >/dev/null
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' >/dev/null; done
    if [ -d "$dir/res" ]; then
      rm -rf "$dir"/res/*-v3[0-9]*
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="fraction">\2</item>#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages:$pkg"
  fi
done
# ids that the AARs' layouts create with @+id (material's forward references)
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$X"/*/res 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$T/aar-ids/values/ids.xml"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" -S "$T/aar-ids" \
  -A src/main/assets \
  --extra-packages "$packages" \
  -F "$T/resources.ap_" -J "$T/generated-sources/aapt"
# R's ids are inlined into the classes that use them: when R changes, compile those classes anew
sum=$(cat "$T"/generated-sources/aapt/com/elvitro/*/R.java | md5sum | cut -d' ' -f1)
if [ "$(cat "$T/r.md5" 2>/dev/null)" != "$sum" ]; then
  rm -rf "$T/classes/com/elvitro" "$T/maven-status"
  echo "$sum" > "$T/r.md5"
fi

#!/usr/bin/env bash
# Build step (run by pom.xml): unpacks each AAR that Maven copied to target/aar-files, puts its
# classes on the class path (the output folder), and has aapt make R.java for the app and for every
# AAR with resources, and the resource package that Robolectric loads (test_config.properties).
set -euo pipefail
target=$1; framework=$2; classes=$3
res=(-S src/main/res); packages=()
mkdir -p "$classes"
for file in "$target"/aar-files/*.aar; do
  aar="$target/aar/$(basename "$file" .aar)"
  if [ ! -d "$aar" ]; then
    mkdir -p "$aar"
    unzip -qo "$file" -d "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    # aapt reads ids only in the older <item type="id"> form; its framework has no android:lStar
    find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"[^>]*/>|<item name="\1" type="id"/>|g' -e '/name="android:lStar"/d' {} +
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
  fi
  [ -d "$aar/res" ] || continue
  case "$aar" in *material.material) continue;; esac  # its resources need aapt2 (<macro>)
  res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" ${extra:+--extra-packages "$extra"}
# aapt refuses the help pages' Chinese file names: the assets go into the package with jar
[ -d src/main/assets ] && jar --update --no-manifest --file "$target/resources.ap_" -C src/main assets
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.music.purelymusic
PROPS

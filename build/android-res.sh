#!/usr/bin/env bash
# Build step of each app module (run by maven-antrun-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied into target/aars (and target/test-aars)
# onto the class path, links the app's resources with the AARs' resources through Debian's aapt
# (R for the app, for EXTRA packages and for every AAR's package), and writes the
# test_config.properties through which Robolectric reads the linked resources.
# usage: android-res.sh MODULE_DIR BUILD_DIR APP_PACKAGE EXTRA_PACKAGES(colon-separated, may be empty) FRAMEWORK_RES
set -euo pipefail
mod=$(cd "$1" && pwd); t=$2; app=$3; extra=$4; framework=$5
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar" "$t/generated-sources/r"
res=(-S "$mod/src/main/res")
pkgs=$extra
unpack() { # folder of copied AARs, folder their classes go to, whether their res is linked
  for a in "$1"/*/*.aar; do
    [ -e "$a" ] || continue
    d=$t/aar/$(basename "$a" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'
    done
    if [ "$3" = yes ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res+=(-S "$d/res")
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      pkgs=${pkgs:+$pkgs:}$p
    fi
  done
}
unpack "$t/aars" "$t/classes" yes
unpack "$t/test-aars" "$t/test-classes" no
assets=$mod/src/main/assets
[ -d "$assets" ] || { assets=$t/assets; mkdir -p "$assets"; }
aapt package -f -m --auto-add-overlay -M "$mod/src/main/AndroidManifest.xml" "${res[@]}" -A "$assets" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" ${pkgs:+--extra-packages "$pkgs"}
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$mod/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$t/resources.ap_
android_custom_package=$app
PROPS

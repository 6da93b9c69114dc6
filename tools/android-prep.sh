#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (there is no Android SDK):
# unpacks each AAR that Maven resolved (listed in target/aars.txt), puts its classes on the
# compile and test class path (target/classes), and runs Debian's aapt over the app's res/ and
# the AARs' res/ to make R for the app, its two former library packages and every AAR, and the
# resource package that Robolectric reads (target/resources.ap_, named in test_config.properties).
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
res=(-S "$base/src/main/res")
pkgs=(com.zenmelia.sgsb com.zenmelia.malldata)
IFS=: read -ra files < "$target/aars.txt" || true
for aar in "${files[@]}"; do
  rel=${aar#*/repository/}
  dir=$aars/${rel//\//_}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; fi
    done
  fi
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.zenmelia.sgsbmall
PROPS
# The tree carries its own Manifest.java (the JPush permission); keep one copy.
rm -f "$gen/com/zenmelia/sgsbmall/Manifest.java"

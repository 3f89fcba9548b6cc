#!/usr/bin/env bash
# The resource step of the build: Debian's aapt compiles src/main/res with the unpacked AARs' res,
# writes R.java for the app and each library package, the binary resource package, and the
# config with which Robolectric loads them. Usage: aapt.sh <target dir>
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$1
# SmartRefreshLayout's classes are built on the old support library (a second run leaves them as they are).
for lib in refresh-layout-kernel refresh-header-classics refresh-footer-classics refresh-drawable-paint; do
  python3 "$base/.ci/jetify.py" "$target/aar/$lib/classes.jar"
done
fixed=$target/aar-res
rm -rf "$fixed" "$target/generated-sources/r.new"
mkdir -p "$fixed" "$target/generated-sources/r.new" "$target/robolectric-config/com/android/tools"
args=() packages=()
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  # Each library whose classes use R gets its own R class.
  [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$fixed/$name"
  # What aapt 1 rejects in the AARs' resources.
  find "$fixed/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]+)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:[^"]+")/<attr \1/g' {} +
  find "$fixed/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  args+=(-S "$fixed/$name")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r.new" \
  -F "$target/koc.ap_" --extra-packages "$extra"
rm -rf "$target/generated-sources/r" && mv "$target/generated-sources/r.new" "$target/generated-sources/r"
cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/koc.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.bellelin.koc
PROPS

#!/bin/bash
# Run by the app module in its target/ folder: Debian's aapt makes R (for the app's package, the packages the code
# imports R from, and each AAR's package) and the resource package that Robolectric loads, from src/main/res and
# every AAR's res; then writes test_config.properties, by which Robolectric finds them.
set -e
main="$1"; libs="$2"
res_args=()
[ -d "$main/res" ] && res_args+=(-S "$main/res")
packages="com.work.srjy:com.alnolio.data:cn.jiguang.sdk"
while read -r name package; do
    res_args+=(-S "$libs/$name/res")
    packages="$packages:$package"
done < "$libs/packages.txt"
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
rm -rf generated-sources/r && mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --extra-packages "$packages" > aapt.log 2>&1 || { cat aapt.log >&2; exit 1; }
grep -v 'libpng warning' aapt.log || true
mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.alnolio.pitaya
PROPS

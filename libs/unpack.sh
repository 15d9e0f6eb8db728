#!/bin/bash
# Run by the libs module in its target/ folder: unpacks each AAR of aars/ into aar/<name>, jetifies the ones built on
# the support library, merges all classes into classes/, and lists each AAR's package for aapt.
set -e
JETIFIER_CP="$1"
here=$(cd "$(dirname "$0")" && pwd)
rm -rf aar jetified && mkdir -p aar jetified classes
# unzip exits 11 when an excluded name is not in the archive
unpack() { unzip -q -o "$@" || [ $? -eq 11 ]; }
: > aar/packages.txt
for f in aars/*.aar; do
    n=$(basename "$f" .aar)
    case "$n" in
        *vlayout-*|*transitionseverywhere-*|*ultraviewpager-*|*arouter-api-*)
            java -cp "$JETIFIER_CP" "$here/Jetify.java" "$f" "jetified/$n.aar" 2>/dev/null
            f="jetified/$n.aar";;
    esac
    mkdir -p "aar/$n"
    unpack "$f" -x 'jni/*' -d "aar/$n"
    for j in "aar/$n/classes.jar" aar/"$n"/libs/*.jar; do
        [ -f "$j" ] && unpack "$j" -x 'META-INF/*' -d classes
    done
    package=$(grep -o 'package="[^"]*"' "aar/$n/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -d "aar/$n/res" ] && [ -n "$(ls "aar/$n/res")" ]; then
        echo "$n $package" >> aar/packages.txt
    fi
done
java -cp "$JETIFIER_CP" "$here/Jetify.java" arouter-compiler.jar jetified/arouter-compiler.jar 2>/dev/null
rm -rf arouter-compiler && mkdir arouter-compiler && unpack jetified/arouter-compiler.jar -d arouter-compiler
# aapt 1 refuses a format on an android: attribute inside a library's declare-styleable
sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"/>#<attr name="\1"/>#g' aar/*/res/values/values.xml

#!/usr/bin/env bash
# Unpacks the libraries that Maven copied into target/libs, puts their classes into target/classes and
# links the app's resources with theirs through Debian's aapt, writing R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar-unpacked gen=target/generated-sources/r
rm -rf "$out" "$gen" && mkdir -p "$out" "$gen" target/classes
res=() packages=
for jar in target/libs/*.jar; do
    unzip -qo "$jar" -d target/classes
done
for aar in target/libs/*.aar; do
    dir="$out/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        # aapt (Android 10) rejects three forms these libraries use; their copies are rewritten.
        find "$dir/res" -path '*values*' -name '*.xml' -exec perl -0pi -e \
            's/<id name=/<item type="id" name=/g; s/(<attr[^>]*name="android:[^"]*")\s*format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
        find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res+=(-S "$dir/res")
        packages="${packages:+$packages:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -F target/resources.ap_

#!/usr/bin/env bash
# Called by the build (pom.xml): unpacks the copied AARs, puts their classes on the class paths
# and makes R and target/resources.ap_ with Debian's aapt, the app's resources first.
# Usage: aapt.sh AAR_DIR TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
aar=$1 out=$2 framework=$3
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r"
res=() pkgs=()
for f in "$aar"/main/*/*.aar "$aar"/test/*/*.aar; do
    d=${f%.aar}
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    case $f in "$aar"/test/*) dest=$out/test-classes ;; *) dest=$out/classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
    if [ -d "$d/res" ] && [ "$dest" = "$out/classes" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I "$framework" --extra-packages "$extra" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"

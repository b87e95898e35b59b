#!/usr/bin/env bash
# Puts each unpacked AAR's classes into target/classes and makes R (for the app and every library
# package) and the resource APK with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res)
pkgs=()
for a in target/aars/*.aar; do
  d="target/aars/$(basename "$a" .aar)/"
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d target/classes; fi
  for j in "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d target/classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_

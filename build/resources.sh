#!/usr/bin/env bash
# Unpacks each AAR's classes into the class output and makes R and the resource APK with aapt.
# R_DIR and APK may point the generated R sources and the resource APK elsewhere (build/check.sh does).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
R_DIR=${R_DIR:-$T/generated-sources/r}
APK=${APK:-$T/seldetia.ap_}
mkdir -p $T/classes $T/test-classes $T/aar-classes "$R_DIR"
res=() pkgs=()
for a in $T/aar/*.aar; do
  name=$(basename "$a" .aar)
  d=$T/aar/$name/
  if [ ! -d "$d" ]; then
    unzip -qo "$a" -d "$d"
    out=$T/aar-classes
    case $name in androidx.test.*) out=$T/test-classes ;; esac
    for jar in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
    done
  fi
  [ -d "$d"res ] && res+=(-S "$d"res)
  if [ -f "$d"AndroidManifest.xml ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
cp -r $T/aar-classes/. $T/classes/
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$R_DIR" -F "$APK" --extra-packages "$extra"

#!/usr/bin/env bash
# Called by Maven (antrun, phase initialize) from the project folder.
# 1. unzips each AAR that maven-dependency-plugin copied to target/aar/{main,test}/<group>.<artifact>.aar
#    into target/aar/{main,test}/<group>.<artifact>/
# 2. with Debian's aapt (Android 10 era) generates R.java (package `app` plus one R per AAR package
#    that has resources) into target/generated-sources/r and the resource APK that Robolectric loads,
#    target/app-resources.ap_
# Usage: tools/aar-aapt.sh /usr/share/android-framework-res/framework-res.apk
set -euo pipefail
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework_res" ] || { echo "$framework_res not found: apt-get install -y android-framework-res" >&2; exit 1; }

for aar in target/aar/main/*.aar target/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}
  [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  if command -v unzip >/dev/null; then unzip -q -o "$aar" -d "$dir"
  else (cd "$dir" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$OLDPWD/$aar"); fi
done

out=target/generated-sources/r
rm -rf "$out" target/aar-res
mkdir -p "$out" target/aar-res

# Debian's aapt is aapt 1 from Android 10: rewrite what only aapt2 / newer platforms understand.
fix_res() {
  local res=$1 attr
  # <id name="x"/> (aapt2 syntax) -> <item type="id" name="x"/>
  find "$res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  # android: attributes newer than API 29 (framework-res.apk knows none of them; in practice android:lStar, API 31):
  # drop them from <declare-styleable>, from styles and from XML attributes
  for attr in $(grep -rhoE '(name="android:|[[:space:]]android:)[A-Za-z_]+' "$res" | sed -E 's/.*android://' | sort -u | comm -23 - target/aar-res/framework-attrs.txt); do
    grep -rlE "android:$attr\b" "$res" | xargs -r sed -i -E \
      -e "s#<attr name=\"android:$attr\"[^>]*/>##g" \
      -e "s#<item name=\"android:$attr\">[^<]*</item>##g" \
      -e "s#[[:space:]]android:$attr=\"[^\"]*\"##g"
    echo "aar-aapt: removed android:$attr (unknown to $framework_res) from $res" >&2
  done
}

aapt dump resources "$framework_res" | sed -nE 's#.*spec resource 0x[0-9a-f]+ android:attr/([A-Za-z_]+).*#\1#p' | sort -u > target/aar-res/framework-attrs.txt

res_args=()
packages=()
for aar in target/aar/main/*/; do
  name=$(basename "$aar")
  if [ -s "$aar/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  if [ -d "$aar/res" ]; then
    # aapt 1 workarounds, on a copy of the AAR's res (see fix_res)
    cp -r "$aar/res" "target/aar-res/$name"
    fix_res "target/aar-res/$name"
    res_args+=(-S "target/aar-res/$name")
  fi
done

# The manifest packaged into the resource APK (the one Robolectric reads): the app's manifest plus the
# <application> entries of the test-only AARs, as AGP's manifest merger would add them for a debug/test
# build (ui-test-manifest registers androidx.activity.ComponentActivity, which createComposeRule() starts).
# Entries that reference resources (androidx.test:core's activities use @style/...) are left out:
# Robolectric does not need them.
manifest=target/aar-res/AndroidManifest.xml
{
  sed '/<\/application>/,$d' src/main/AndroidManifest.xml
  for m in target/aar/test/*/AndroidManifest.xml; do
    [ -f "$m" ] || continue
    entries=$(awk '/<application[^>]*\/>/ {next} /<application/ {inside=1; next} /<\/application>/ {inside=0} inside' "$m")
    [ -n "$entries" ] || continue
    if grep -q '"@' <<<"$entries"; then
      echo "aar-aapt: not merged into the manifest (references resources): $m" >&2
      continue
    fi
    echo "        <!-- from $m -->"
    echo "$entries"
  done
  sed -n '/<\/application>/,$p' src/main/AndroidManifest.xml
} > "$manifest"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -S src/main/res "${res_args[@]}" \
  --custom-package app \
  --extra-packages "$extra" \
  -I "$framework_res" \
  -J "$out" \
  -F target/app-resources.ap_

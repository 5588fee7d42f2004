#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the compile and test class
# paths (target/classes, target/test-classes), and links src/main/res with the AARs' res using aapt,
# which writes R.java for the app and the library packages whose R their classes read, and the
# resource APK that Robolectric loads.
set -euo pipefail
B="$1"; T="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for tool in unzip aapt; do
  command -v "$tool" >/dev/null || { echo "missing $tool: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes" "$T/android" "$T/generated-sources/r"
for kind in main test; do
  dest="$T/classes"; [ "$kind" = test ] && dest="$T/test-classes"
  for aar in "$T/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="${aar%.aar}"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; touch "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
      done
    fi
  done
done

res_args=(-S "$B/src/main/res")
for dir in "$T"/aar/main/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "${dir%/}/res")
done

# the library packages whose R some AAR's classes read
dump="$T/android/aar-classes.txt"
: > "$dump"
for jar in "$T"/aar/main/*/classes.jar; do
  unzip -p "$jar" >> "$dump" 2>/dev/null || true
done
packages=()
for dir in "$T"/aar/main/*/; do
  man="$dir/AndroidManifest.xml"; [ -f "$man" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$man" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -n "$pkg" ] || continue
  if grep -aqF "${pkg//.//}/R\$" "$dump"; then packages+=("$pkg"); fi
done
rm -f "$dump"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# aapt takes one -A: the app's assets and the AARs' assets merged into one folder
assets="$T/android/assets"
rm -rf "$assets"; mkdir -p "$assets"
for dir in "$T"/aar/main/*/assets "$B/src/main/assets"; do
  [ -d "$dir" ] && cp -R "$dir"/. "$assets"/
done
asset_args=()
[ -n "$(ls -A "$assets")" ] && asset_args=(-A "$assets")

cmd=(aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FRAMEWORK"
     "${res_args[@]}" "${asset_args[@]}" --extra-packages "$extra"
     -J "$T/generated-sources/r" -F "$T/android/resources.ap_" --output-text-symbols "$T/android")
echo "${cmd[*]}" > "$T/android/aapt-command.txt"
"${cmd[@]}"

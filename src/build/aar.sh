#!/bin/bash
# aar.sh TARGET_DIR FRAMEWORK_RES_APK [EXCLUDED_R_PACKAGES] [APP_R_PACKAGES] (both colon separated)
# 1. unpacks every AAR that dependency:copy-dependencies left in TARGET_DIR/aar-files,
#    and its classes.jar (+ libs/*.jar) into TARGET_DIR/classes (TARGET_DIR/aar-classes-only: classes alone);
# 2. compiles src/main/res + every AAR's res/ (and src/main/assets) with Debian's aapt (aapt1) into TARGET_DIR/app.ap_
#    and writes R.java (final fields) for the app and every AAR package that has res/.
set -euo pipefail
T=$1; FW=$2; EXCL=":${3:-}:"; APP_PKGS=${4:-}
B=$(cd "$(dirname "$0")/../.." && pwd)
mkdir -p "$T/classes" "$T/generated-sources/r"
res=(-S "$B/src/main/res"); pkgs=()
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes"
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt2-only syntax that aapt1 rejects: <id name=x/> and a format= on an android: attr reference
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [[ -n "$p" && "$EXCL" != *":$p:"* ]] && pkgs+=("$p")
done
# support-library AARs (older files): classes only, their res would clash with androidx
for f in "$T"/aar-classes-only/*.aar; do
  [ -f "$f" ] || continue
  unzip -qq -o -j "$f" classes.jar -d "$T/aar-tmp" && unzip -qq -o "$T/aar-tmp/classes.jar" -d "$T/classes"
done
rm -rf "$T/aar-tmp"
# aapt1 rejects a forward @id/x (one before its @+id/x): declare every id the res use up front
ids="$T/aapt1-ids/values"; mkdir -p "$ids"
{ echo '<resources>'
  for ((i = 1; i < ${#res[@]}; i += 2)); do grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${res[i]}" --include='*.xml' || true; done \
    | sed -E 's#@\+?id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/ids.xml"
res+=(-S "$T/aapt1-ids")
[ -n "$APP_PKGS" ] && pkgs+=("$APP_PKGS")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" "${res[@]}" -A "$B/src/main/assets" -I "$FW" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/app.ap_"
# the app keeps its own Manifest class (custom permission names): drop the one aapt writes
find "$T/generated-sources/r" -name Manifest.java -delete

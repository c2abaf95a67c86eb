#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources:
#   tools/android-res.sh BASEDIR BUILDDIR APP_PACKAGE EXTRA_APP_PACKAGES(colon-separated, may be empty)
# In : BUILDDIR/aar-files/*.aar, BUILDDIR/test-aar-files/*.aar  (maven-dependency-plugin copies them there)
#      BASEDIR/src/main/AndroidManifest.xml, BASEDIR/src/main/res, BASEDIR/src/main/assets (optional)
# Out: BUILDDIR/aars/<artifact>-<version>/   each main AAR unpacked (res/, R.txt, AndroidManifest.xml, classes.jar)
#      BUILDDIR/classes/                      classes.jar + libs/*.jar of every main AAR (so: compile + test class path)
#      BUILDDIR/test-classes/                 classes.jar + libs/*.jar of every test-only AAR
#      BUILDDIR/generated-sources/r/**/R.java one R per app package and per AAR package with resources, same ids
#      BUILDDIR/android/resources.ap_         resource table + compiled manifest + assets (Robolectric binary mode)
#      BUILDDIR/test-classes/com/android/tools/test_config.properties   where Robolectric finds the two above
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; APP_EXTRA=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }

# ---- 1. AARs -----------------------------------------------------------------------------------------------
unpack_aars() {  # FROM_DIR UNPACK_DIR CLASSES_DIR
  local from=$1 to=$2 cls=$3 list f d j
  list=$(ls "$from" 2>/dev/null | grep '\.aar$' | sort || true)
  if [ "$list" != "$(cat "$to/.list" 2>/dev/null)" ]; then   # first build, or the AAR set changed: start afresh
    rm -rf "$to" "$cls"; mkdir -p "$to" "$cls"
    for f in $list; do
      d="$to/${f%.aar}"; mkdir -p "$d"; unzip -qo "$from/$f" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$cls"; done
      # AAR values are written for aapt2; aapt v1 needs two rewrites:
      #  <id name="x"/> -> <item type="id" name="x"/>          ('Found tag id where item is expected')
      #  no format= on a framework attr in <declare-styleable> ('Attribute "android:translationZ" has already been defined')
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      fi
    done
    echo "$list" > "$to/.list"
  fi
  rm -rf "$from"   # consumed: maven-dependency-plugin copies the current set again next build
}
unpack_aars "$OUT/aar-files" "$OUT/aars" "$OUT/classes"
unpack_aars "$OUT/test-aar-files" "$OUT/test-aars" "$OUT/test-classes"

# ---- 2. the app's res/, staged where aapt v1 can read it ---------------------------------------------------
STAGE=$OUT/android/res
GEN=$OUT/generated-sources/r
rm -rf "$STAGE" "$GEN"; mkdir -p "$STAGE/values" "$GEN"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$STAGE/"

# aapt v1 has no 'navigation' resource type: compile nav graphs as xml/, alias R.navigation.X to R.xml.X below
NAV_NAMES=()
for d in "$STAGE"/navigation*; do
  [ -d "$d" ] || continue
  x="$STAGE/xml${d#"$STAGE"/navigation}"; mkdir -p "$x"
  for f in "$d"/*.xml; do
    n=$(basename "$f" .xml)
    [ -e "$x/$n.xml" ] && { echo "res/navigation/$n.xml clashes with res/xml/$n.xml" >&2; exit 1; }
    mv "$f" "$x/"; NAV_NAMES+=("$n")
  done
  rmdir "$d"
done
[ ${#NAV_NAMES[@]} -gt 0 ] && find "$STAGE" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +

# library res dirs, and the packages that need an R class (every AAR with a non-empty R.txt)
LIB_RES=(); PKGS=()
for a in "$OUT"/aars/*/; do
  a=${a%/}
  [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ] && LIB_RES+=("$a/res")
  if [ -s "$a/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
[ -n "$APP_EXTRA" ] && PKGS+=(${APP_EXTRA//:/ })
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

# aapt v1 resolves '@id/x' only after an '@+id/x' earlier in the same pass (aapt2 allows forward references,
# and AAR layouts use them): declare every id named anywhere as a value resource of the app. aapt v1 also
# refuses a <public type="id"> (res/values/public.xml) whose id nothing defines: declare those too.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '"@\+?id/[A-Za-z0-9_.]+' "$STAGE" "${LIB_RES[@]}" | sed -E 's#^"@\+?id/##'
    grep -rhoE '<public type="id" name="[A-Za-z0-9_.]+"' "$STAGE" | sed -E 's#.* name="##; s#"$##' || true
  } | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$STAGE/values/aapt_all_ids.xml"

# ---- 3. aapt ---------------------------------------------------------------------------------------------------
# With several -S the first match wins: the app's res/ first overrides library values; --auto-add-overlay
# takes in what only the libraries define.
RES_ARGS=(); for r in "${LIB_RES[@]}"; do RES_ARGS+=(-S "$r"); done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$STAGE" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$OUT/android/resources.ap_"

# R.navigation.<graph> = R.xml.<graph>, in the app's own R classes
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  for p in "$APP_PKG" ${APP_EXTRA//:/ }; do
    r="$GEN/${p//.//}/R.java"
    cls="    public static final class navigation {"
    for n in "${NAV_NAMES[@]}"; do
      id=$(sed -n "/public static final class xml {/,/^    }/s/.* int $n=\(0x[0-9a-fA-F]*\);.*/\1/p" "$r")
      cls+=" public static final int $n=$id;"
    done
    sed -i '$ d' "$r"; printf '%s }\n}\n' "$cls" >> "$r"   # drop R's closing brace, add the class, close R
  done
fi

# ---- 4. Robolectric build-system API (4.18.1 reads exactly these three keys) ---------------------------------
CFG=$OUT/test-classes/com/android/tools; mkdir -p "$CFG"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$OUT/android/resources.ap_" "$APP_PKG" > "$CFG/test_config.properties"

echo "android-res: $(find "$GEN" -name R.java | wc -l) R classes, ${#LIB_RES[@]} library res dirs, $(ls "$OUT/aars" | wc -l) AARs"

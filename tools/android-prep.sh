#!/usr/bin/env bash
# Build-time Android glue, run by Maven (exec-maven-plugin) in generate-sources, after
# maven-dependency-plugin copied every AAR of the dependency closure to target/aar-files:
#  1. unpack each AAR to target/aar/<group.artifact-version>/ and patch its res/ for aapt v1
#  2. extract each AAR's classes.jar (+ libs/*.jar) into target/classes, so the androidx
#     classes are on the compile and test class path (Maven never puts an AAR there)
#  3. run Debian's aapt over src/main/res + every AAR's res/: target/android/resources.ap_
#     (binary resources for Robolectric) and R.java for the app package and for every
#     library package that has resources (target/generated-sources/r), and for the app's own
#     packages that read an R; javac compiles them into target/classes
# Usage: android-prep.sh <basedir> <build dir> <app package> [own packages that read an R, a:b:c]
set -euo pipefail
BASE=$1; BUILD=$2; APP_PKG=$3; OWN_PKGS=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AAR_FILES=$BUILD/aar-files; AAR=$BUILD/aar; CLASSES=$BUILD/classes
GEN=$BUILD/generated-sources/r; OUT=$BUILD/android
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# Re-unpack only when the set of AARs (names carry versions) changed; a change also wipes
# target/classes so no class of a dropped or older library stays behind.
fingerprint=$(cd "$AAR_FILES" && ls -1 *.aar)
if [ "$(cat "$AAR/.fingerprint" 2>/dev/null)" != "$fingerprint" ] \
   || [ "$(cat "$CLASSES/.aar-fingerprint" 2>/dev/null)" != "$fingerprint" ]; then
  rm -rf "$AAR" "$CLASSES"; mkdir -p "$AAR" "$CLASSES"
  for f in "$AAR_FILES"/*.aar; do
    d=$AAR/$(basename "$f" .aar)
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]  # 11: nothing to exclude
    done
    # AAR values are written for aapt2; Debian's aapt (v1) needs two rewrites:
    #  <id name="x"/>  ->  <item type="id" name="x"/>
    #  <attr name="android:foo" format="..."/> in a declare-styleable: drop format (v1 reads it as a redefinition)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -type f -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/s# format="[^"]*"##' {} +
    fi
  done
  echo "$fingerprint" > "$AAR/.fingerprint"; echo "$fingerprint" > "$CLASSES/.aar-fingerprint"
fi

# library resources: an overlay (-S) per AAR; its package gets its own R class
res_args=(); pkgs=(${OWN_PKGS//:/ })
for d in "$AAR"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --custom-package "$APP_PKG" --extra-packages "$extra" \
  -J "$GEN" -F "$OUT/resources.ap_"

# R classes are compiled here, not as a source root: the compiler's excludes (first-commit R pieces
# such as com/dravibex/driver/R.java) would otherwise drop aapt's R of the same path too.
find "$GEN" -name R.java > "$BUILD/r-sources.txt"
javac -nowarn --release 17 -encoding UTF-8 -d "$CLASSES" @"$BUILD/r-sources.txt"

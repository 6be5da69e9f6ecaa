#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources), cwd = project basedir.
#  1. unpack the AARs Maven resolved (lists written by dependency:build-classpath) and put each
#     AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test-only),
#  2. copy app res + AAR res, patch the few aapt2-only constructs aapt v1 rejects,
#  3. aapt package -> R.java (app package + every library package + extra packages) into
#     target/generated-sources/r, and the resource apk target/resources.ap_ that Robolectric reads,
#  4. R2 classes (butterknife's copies of R) for the R2 packages.
# usage: android-res.sh <build dir> [extra R packages a:b:c] [framework apk] [R2 packages a:b:c]
set -euo pipefail
T=${1:-target}
EXTRA_PKGS=${2:-}
FW=${3:-/usr/share/android-framework-res/framework-res.apk}
R2_PKGS=${4:-}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

X=$T/aar-x; IN=$T/res-in; R=$T/generated-sources/r; C=$T/aar-classes
rm -rf "$X" "$IN" "$R" "$C"; mkdir -p "$X" "$IN" "$R" "$C/main" "$C/test" "$T/classes" "$T/test-classes"

RES_ARGS=(-S "$IN/0000-app"); PKGS=""
cp -r src/main/res "$IN/0000-app"
i=1
for scope in main test; do
  list=$T/aar-$scope.txt; [ -s "$list" ] || continue
  for aar in $(tr ':' '\n' < "$list"); do          # Maven's resolution order = res priority
    [ -f "$aar" ] || continue
    d=$X/$scope/$(printf %04d $i)-$(basename "$aar" .aar); i=$((i+1)); mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$C/$scope"
    done
    [ $scope = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ]; then
      cp -r "$d/res" "$IN/$(basename "$d")"; RES_ARGS+=(-S "$IN/$(basename "$d")")
    fi
    [ -s "$d/R.txt" ] && PKGS="$PKGS:$pkg"          # library has resources -> needs its R class
  done
done
cp -r "$C/main/." "$T/classes/"; cp -r "$C/test/." "$T/test-classes/"

# aapt v1 vs. resources written for aapt2
find "$IN" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
find "$IN" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'

PKGS=$(echo "${PKGS#:}${EXTRA_PKGS:+:$EXTRA_PKGS}" | tr ':' '\n' | sed '/^$/d' | sort -u | paste -sd:)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$R" ${PKGS:+--extra-packages "$PKGS"} \
  -F "$T/resources.ap_"
APP_R=$R/com/zaldatia/lightchain/R.java
for p in $(echo "$R2_PKGS" | tr ':' ' '); do
  mkdir -p "$R/${p//.//}"
  sed -e "s/^package .*;/package $p;/" -e 's/public final class R {/public final class R2 {/' "$APP_R" > "$R/${p//.//}/R2.java"
done
echo "aapt: $(find "$R" -name 'R.java' | wc -l) R and $(find "$R" -name 'R2.java' | wc -l) R2 classes -> $T/resources.ap_"

#!/usr/bin/env bash
# Called by Maven (phase generate-sources), cwd = project basedir.
# Copies what is built to <build dir>/staged/java: src/main/java less the pom's build.notYet
# patterns (shell globs relative to src/main/java, where * also matches /), plus the library
# stand-ins under stubs/*/java (all but stubs/server, which is the test-side backend).
# usage: stage-sources.sh <build dir> "<pattern> <pattern> ..."
set -euo pipefail
T=${1:-target}
read -r -a NOT <<< "$(echo "${2:-}" | tr '\n' ' ')"
D=$T/staged/java
rm -rf "$D"; mkdir -p "$D"
built=0; left=0
while IFS= read -r f; do
  for p in "${NOT[@]}"; do
    # shellcheck disable=SC2053
    if [[ $f == $p ]]; then left=$((left+1)); continue 2; fi
  done
  mkdir -p "$D/$(dirname "$f")"; cp -p "src/main/java/$f" "$D/$f"; built=$((built+1))
done < <(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort)
for s in stubs/*/java; do
  [ -d "$s" ] && [ "$s" != stubs/server/java ] && cp -rp "$s/." "$D/"
done
echo "stage: $built files built, $left not yet (build.notYet)"

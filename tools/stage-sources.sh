#!/usr/bin/env bash
# Copies src/main/java to the staged source root that both compilers read, less the pom's exclusion list.
#   tools/stage-sources.sh SRC DEST "GLOB GLOB ..."   (globs relative to SRC; ** matches any depth)
set -euo pipefail
SRC=$1; DEST=$2; EXCLUDES=${3:-}
rm -rf "$DEST"; mkdir -p "$DEST"; cp -r "$SRC/." "$DEST/"
shopt -s globstar nullglob
cd "$DEST"
n=0
for g in $EXCLUDES; do
  m=($g)
  [ ${#m[@]} -gt 0 ] || { echo "stage-sources: exclusion '$g' matches nothing" >&2; exit 1; }
  rm -rf "${m[@]}"; n=$((n + ${#m[@]}))
done
echo "stage-sources: $(find . -name '*.kt' -o -name '*.java' | wc -l) source files staged, $n excluded"

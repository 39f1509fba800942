#!/usr/bin/env bash
# Links the sources the build compiles into target/build-src: every .java/.kt file under src/main/java
# and stubs/, less the files that left-out.tsv (path TAB reason) keeps out of the build, plus the .java
# files generated into target/generated-sources/{protobuf,antlr4} (the plugins run before this script).
# A generated class whose first-commit source is built (a decompiled copy of generated code) is not linked twice:
# the source file wins.
# Usage: select-sources.sh <basedir> <build dir>
set -euo pipefail
BASEDIR=$1
TARGET=$2
OUT=$TARGET/build-src
LIST=$TARGET/build-src.list
GEN_DIRS=("$TARGET/generated-sources/protobuf" "$TARGET/generated-sources/antlr4")
cd "$BASEDIR"
{
  find src/main/java -type f \( -name '*.java' -o -name '*.kt' \)
  if [ -d stubs ]; then find stubs -type f \( -name "*.java" -o -name "*.kt" \); fi
  for d in "${GEN_DIRS[@]}"; do
    if [ -d "$d" ]; then find "$d" -type f -name '*.java'; fi
  done
} | sort > "$LIST.all"
if [ -f left-out.tsv ]; then
  cut -f1 left-out.tsv | sed 's/[[:space:]]*$//' | grep -v '^#' | sort -u > "$LIST.out"
else
  : > "$LIST.out"
fi
comm -23 "$LIST.all" "$LIST.out" > "$LIST.new"
if [ -f "$LIST" ] && cmp -s "$LIST" "$LIST.new" && [ -d "$OUT" ]; then
  echo "[select-sources] source set unchanged ($(wc -l < "$LIST") files)"; rm -f "$LIST.new"; exit 0
fi
rm -rf "$OUT"
GENERATED=0
SKIPPED=""
while read -r f; do
  case $f in
    src/main/java/*) rel=${f#src/main/java/}; src=$BASEDIR/$f ;;
    stubs/*) rel=${f#stubs/}; src=$BASEDIR/$f ;;
    "$TARGET"/generated-sources/*)
      rel=${f#"$TARGET"/generated-sources/*/}; src=$f
      if grep -qxF "src/main/java/$rel" "$LIST.new"; then SKIPPED="$SKIPPED $rel"; continue; fi
      GENERATED=$((GENERATED + 1)) ;;
  esac
  mkdir -p "$OUT/$(dirname "$rel")"
  ln -s "$src" "$OUT/$rel"
done < "$LIST.new"
mv "$LIST.new" "$LIST"
echo "[select-sources] $(wc -l < "$LIST") files linked into $OUT ($(wc -l < "$LIST.out") left out by left-out.tsv, $GENERATED generated)"
if [ -n "$SKIPPED" ]; then echo "[select-sources] generated but built from the source file of the same path:$SKIPPED"; fi

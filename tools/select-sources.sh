#!/usr/bin/env bash
# Links the sources the build compiles into target/build-src: every .java/.kt file under src/main/java
# and stubs/, less the files that left-out.tsv (path TAB reason) keeps out of the build.
# Usage: select-sources.sh <basedir> <build dir>
set -euo pipefail
BASEDIR=$1
TARGET=$2
OUT=$TARGET/build-src
LIST=$TARGET/build-src.list
cd "$BASEDIR"
{
  find src/main/java -type f \( -name '*.java' -o -name '*.kt' \)
  if [ -d stubs ]; then find stubs -type f \( -name "*.java" -o -name "*.kt" \); fi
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
while read -r f; do
  case $f in
    src/main/java/*) rel=${f#src/main/java/} ;;
    stubs/*) rel=${f#stubs/} ;;
  esac
  mkdir -p "$OUT/$(dirname "$rel")"
  ln -s "$BASEDIR/$f" "$OUT/$rel"
done < "$LIST.new"
mv "$LIST.new" "$LIST"
echo "[select-sources] $(wc -l < "$LIST") files linked into $OUT ($(wc -l < "$LIST.out") left out by left-out.tsv)"

#!/usr/bin/env bash
# Turns the AAR dependencies that maven-dependency-plugin:copy-dependencies put in
#   target/aar-files/main/*.aar  (compile + runtime scope)
#   target/aar-files/test/*.aar  (test scope only)
# into something javac, kotlinc, surefire and Robolectric can use:
#   1. unpacks each AAR to target/aar/<groupId.artifactId>/ (classes.jar, libs/, res/, assets/,
#      AndroidManifest.xml, R.txt)
#   2. explodes classes.jar + libs/*.jar into target/classes (main AARs) or target/test-classes
#      (test AARs): both directories are always on Maven's class paths
#   3. runs aapt 1 (Debian) over src/main/res + every AAR's res/ against API 29's framework-res.apk:
#      target/generated-sources/aapt/**/R.java (app package + one R per library package)
#      target/aapt/resources.ap_ (resources.arsc + binary manifest + res/ files) for Robolectric
# Usage: android-prepare.sh <basedir> <build dir> <app package>
# Env: SANITIZE=0 (no rewriting of AAR res), R_MODE=full (aapt --extra-packages R classes instead of
#      per-library R.txt ones), LSTAR_MODE=delete (drop unknown android: attrs instead of the stand-in;
#      experiment only), AAPT, FRAMEWORK_RES (tool / -I apk).
set -euo pipefail
BASEDIR=$1
TARGET=$2
APP_PACKAGE=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip if present, else the JDK's jar tool
extract() { # extract <zip> <dest dir> [entry patterns...]
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    unzip -qq -o "$zip" "$@" -d "$dest" 2>/dev/null || [ $? -eq 11 ]   # 11 = no entry matched
  else
    local abs; abs=$(cd "$(dirname "$zip")" && pwd)/$(basename "$zip")
    (cd "$dest" && jar xf "$abs")
  fi
}
list_entries() { if command -v unzip >/dev/null; then unzip -Z1 "$1"; else jar tf "$1"; fi; }

# aapt 1 rejects some aapt2-era syntax that AARs' res/values carry; rewrite it to the aapt 1 form:
#   <id name="x"/>                               -> <item type="id" name="x"/>
#   <attr format="float" name="android:alpha"/>  -> <attr name="android:alpha"/>  (in a styleable:
#      a format on an android: attr reads to aapt 1 as a second definition: "already been defined")
#   "@id/x" in layout/menu/xml files -> "@+id/x"  (aapt 2 resolves forward references to ids
#      declared further down a file; aapt 1 does not: "No resource found that matches the given name")
#   <dimen name="x">30%</dimen>        -> <item name="x" type="dimen" format="fraction">30%</item>
#   <macro name="m">v</macro> + "@macro/m" -> v written in place (aapt 2.x macros, material 1.8+)
#   res/*-v30, *-v31 ... folders are dropped: they refer to framework resources newer than API 29
#      (@android:color/system_accent1_*, ...); at run time the unqualified ones apply
#   android: attributes that API 29 does not know (android:lStar of core 1.7+ ...):
#      <attr name="android:lStar"/> in a declare-styleable -> <attr name="android_lStar"/>, declared
#         once in target/aapt-compat-res. The R field keeps its name (ColorStateListItem_android_lStar)
#         and points at a real slot that no XML sets, so hasValue() is false, as on an old device.
#         (Deleting the line instead leaves core's classes with a NoSuchFieldError on SDK >= 31.)
#      <item name="android:lStar">..</item> elements and android:lStar="..." XML attributes are dropped
API_ATTRS=$TARGET/aar/.api-attrs.txt     # public android:attr names of $FRAMEWORK_RES
UNKNOWN_ATTRS=$TARGET/aar/.unknown-android-attrs.txt
known_android_attrs() {
  [ -s "$API_ATTRS" ] && return 0
  mkdir -p "$(dirname "$API_ATTRS")"
  "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
    | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' \
    | sed 's#.*android:attr/##' | sort -u > "$API_ATTRS"
}
rewrite_unknown_android_attrs() { # <xml file>
  awk -v known="$API_ATTRS" -v unknown="$UNKNOWN_ATTRS" '
    BEGIN { while ((getline a < known) > 0) ok[a] = 1 }
    {
      line = $0; out = ""
      while (match(line, /android:[A-Za-z0-9_]+/)) {
        pre = substr(line, 1, RSTART - 1); tok = substr(line, RSTART, RLENGTH)
        line = substr(line, RSTART + RLENGTH)
        x = substr(tok, 9)
        if (!(x in ok) && substr(line, 1, 1) ~ /["=]/) {
          if (pre ~ /<attr[ \t]+name="$/) {
            if (ENVIRON["LSTAR_MODE"] == "delete") { sub(/<attr[ \t]+name="$/, "", pre); sub(/^"[^>]*>/, "", line); tok = "" }
            else { tok = "android_" x; print x >> unknown }
          }
          else if (pre ~ /<item[ \t]+name="$/ && line ~ /^"[^<]*<\/item>/) {   # <item name="android:x">v</item>
            sub(/<item[ \t]+name="$/, "", pre); sub(/^"[^<]*<\/item>/, "", line); tok = ""
          }
          else if (substr(line, 1, 2) == "=\"") {          # an XML attribute android:x="..."
            sub(/^="[^"]*"/, "", line); sub(/[ \t]+$/, "", pre); tok = ""
          }
        }
        out = out pre tok
      }
      print out line
    }' "$1" > "$1.tmp" && mv "$1.tmp" "$1"
}

expand_macros() {
  local res=$1 script
  grep -q '<macro ' "$res"/values*/*.xml 2>/dev/null || return 0
  script=$(mktemp)
  # one sed substitution per macro, \001 as the delimiter; "&" and "\" in values escaped
  grep -ho '<macro name="[^"]*">[^<]*</macro>' "$res"/values*/*.xml | awk '{
      name = $0; sub(/^<macro name="/, "", name); sub(/".*/, "", name)
      val = $0; sub(/^<macro name="[^"]*">/, "", val); sub(/<\/macro>$/, "", val)
      gsub(/\\/, "\\\\", val); gsub(/&/, "\\\\&", val)
      printf "s\001@macro/%s([^A-Za-z0-9_.]|$)\001%s\\1\001g\n", name, val
    }' > "$script"
  echo '/<macro name=/d' >> "$script"
  find "$res" -name '*.xml' -exec sed -E -i -f "$script" {} +
  find "$res" -name '*.xml' -exec sed -E -i -f "$script" {} +   # macros that name macros
  rm -f "$script"
}

sanitize_res() {
  local res=$1 f before
  [ -d "$res" ] || return 0
  [ "${SANITIZE:-1}" = 1 ] || return 0
  before=$(find "$res" -name "*.xml" -exec cat {} + | cksum)
  for d in "$res"/*; do
    if [[ $(basename "$d") =~ -v(3[0-9]|[4-9][0-9])$ ]]; then rm -rf "$d"; fi
  done
  expand_macros "$res"
  known_android_attrs
  find "$res" -name '*.xml' | while read -r f; do
    if grep -q 'android:' "$f"; then rewrite_unknown_android_attrs "$f"; fi
  done
  for f in "$res"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -E -i \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      "$f"
  done
  for f in "$res"/layout*/*.xml "$res"/menu*/*.xml "$res"/xml*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -e 's#"@id/#"@+id/#g' "$f"
  done
  [ "$before" = "$(find "$res" -name "*.xml" -exec cat {} + | cksum)" ] || echo "[android-prepare] rewrote aapt2-only syntax in $res"
}

# ---- 1 + 2: AARs -> class directories (redone only when the set of AAR files changed) ----
explode() { # explode <aar-files dir> <class output dir> <stamp name>
  local src=$1 out=$2 name=$3
  local stamp=$TARGET/aar/.$name.stamp record=$TARGET/aar/.$name.exploded
  mkdir -p "$TARGET/aar" "$out"
  local now; now=$( (cd "$src" 2>/dev/null && ls -l --time-style=+%s -- *.aar 2>/dev/null) | awk '{print $5, $6, $7}' || true)
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$now" ] && [ -f "$record" ]; then
    echo "[android-prepare] $name AARs unchanged"; return
  fi
  if [ -f "$record" ]; then   # remove what an earlier set of AARs put in the class dir
    (cd "$out" && xargs -d '\n' rm -f < "$record") || true
  fi
  : > "$record.tmp"
  [ "$name" = main ] && rm -f "$UNKNOWN_ATTRS"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    local dir=$TARGET/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    extract "$aar" "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt'
    sanitize_res "$dir/res"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      list_entries "$jar" | grep -v -e '/$' -e '^META-INF/' >> "$record.tmp" || true
      list_entries "$jar" | grep -e '^META-INF/.*\.kotlin_module$' >> "$record.tmp" || true
      extract "$jar" "$out" -x 'META-INF/*'
      # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module
      extract "$jar" "$out" 'META-INF/*.kotlin_module'
    done
  done
  mv "$record.tmp" "$record"
  echo "$now" > "$stamp"
  echo "[android-prepare] exploded $(ls "$src"/*.aar 2>/dev/null | wc -l) $name AARs into $out ($(wc -l < "$record") files)"
}
explode "$TARGET/aar-files/main" "$TARGET/classes" main
explode "$TARGET/aar-files/test" "$TARGET/test-classes" test

# ---- 3: aapt ----
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/aapt
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
res_args=()
[ -d "$BASEDIR/src/main/res" ] && res_args+=(-S "$BASEDIR/src/main/res")
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
declare -A lib_rtxt=()   # library package -> its R.txt files
for f in $(ls "$TARGET"/aar-files/main/*.aar 2>/dev/null | sort); do
  dir=$TARGET/aar/$(basename "$f" .aar)
  [ -f "$dir/AndroidManifest.xml" ] || continue
  # the old support library is on the class path for its classes only: its res duplicate androidx's
  case $(basename "$f") in com.android.support.*) continue ;; esac
  pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  # a library gets an R class with the symbols its own R.txt lists (what its classes were compiled against)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ -s "$dir/R.txt" ]; then
    lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $dir/R.txt"
  fi
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
done
extra=$(printf '%s\n' "${!lib_rtxt[@]}" | sort | paste -sd: -)

# attrs that stand in for android: attributes newer than API 29 (see sanitize_res)
COMPAT_RES=$TARGET/aapt-compat-res
rm -rf "$COMPAT_RES"
if [ -s "$UNKNOWN_ATTRS" ]; then
  mkdir -p "$COMPAT_RES/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    sort -u "$UNKNOWN_ATTRS" | while read -r a; do
      case $a in
        lStar) fmt=float ;;
        *) fmt='reference|string|integer|boolean|color|float|dimension|fraction' ;;
      esac
      echo "    <attr name=\"android_$a\" format=\"$fmt\"/>"
    done
    echo '</resources>'; } > "$COMPAT_RES/values/compat_attrs.xml"
  res_args+=(-S "$COMPAT_RES")
fi

# up to date? (same argument list, and no input newer than the apk: the app's res/ + manifest, the
# set of AARs (its stamp), this script)
args_now="${res_args[*]} ${asset_args[*]} $extra"
if [ -f "$OUT/resources.ap_" ] && [ -f "$OUT/args" ] && [ "$(cat "$OUT/args")" = "$args_now" ] \
   && [ -z "$(find "$MANIFEST" "$BASEDIR/src/main/res" "$TARGET/aar/.main.stamp" "$0" \
              ${asset_args:+$(printf '%s\n' "${asset_args[@]}" | grep -v '^-A$')} \
              -newer "$OUT/resources.ap_" 2>/dev/null | head -n1)" ]; then
  echo "[android-prepare] resources up to date"; exit 0
fi
rm -rf "$GEN" "$OUT"
mkdir -p "$GEN" "$OUT"
# javac inlines R constants: when the ids change, classes compiled before are stale even though their
# sources are not. Dropping maven-compiler-plugin's incremental state makes it recompile everything.
rm -rf "$TARGET/maven-status/maven-compiler-plugin/compile/java-compile" \
       "$TARGET/maven-status/maven-compiler-plugin/testCompile/java-test-compile"
echo "[android-prepare] aapt: $(( ${#res_args[@]} / 2 )) res dirs; R for $APP_PACKAGE + ${#lib_rtxt[@]} library packages"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" \
  --custom-package "$APP_PACKAGE" \
  ${R_MODE:+${extra:+--extra-packages "$extra"}} \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null

# One R.java per library package, holding only the symbols of that library's R.txt with the ids of
# the merged table (what the Android Gradle plugin does). aapt's own --extra-packages would write the
# whole table into every package: 26 copies x 5,000 fields here, 5x slower to compile.
gen_lib_r() { # gen_lib_r <package> <R.txt files...>
  local pkg=$1; shift
  local out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  cat "$@" | awk -v pkg="$pkg" -v merged="$OUT/R.txt" '
    BEGIN {
      while ((getline line < merged) > 0) {
        split(line, f, " "); key = f[2] " " f[3]
        val = line; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val); value[key] = val; kind[key] = f[1]
      }
    }
    NF >= 3 {
      key = $2 " " $3
      if (key in seen) next
      seen[key] = 1
      if (key in value) {
        decl = "    public static final " kind[key] " " $3 " = " value[key] ";"
      } else {
        # symbols of older versions of a dependency, gone from the version picked here: keep the field
        # (a NoSuchFieldError would be worse) with no resource behind it
        missing++
        decl = "    public static final " $1 " " $3 " = " ($1 == "int[]" ? "{ }" : "0") ";"
      }
      if (!($2 in body)) order[++ntypes] = $2
      body[$2] = body[$2] decl "\n"
    }
    END {
      print "/* Generated by tools/android-prepare.sh from the library R.txt and the merged R.txt. */"
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= ntypes; i++) {   # (POSIX awk: mawk has no asorti)
        t = order[i]
        print "  public static final class " t " {"; printf "%s", body[t]; print "  }"
      }
      print "}"
      if (missing) printf("[android-prepare] %s: %d R.txt symbols not in the merged table (set to 0)\n", pkg, missing) > "/dev/stderr"
    }' > "$out"
}
# (R_MODE=full: let aapt write the whole table into every package instead, for comparison)
[ -n "${R_MODE:-}" ] || for pkg in "${!lib_rtxt[@]}"; do
  # shellcheck disable=SC2086
  gen_lib_r "$pkg" ${lib_rtxt[$pkg]}
done
echo "$args_now" > "$OUT/args"

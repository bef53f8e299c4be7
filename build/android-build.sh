#!/usr/bin/env bash
# Helpers that Maven (exec-maven-plugin) calls to build an Android app's resources and
# AAR class path without the Android Gradle plugin or the Android SDK.
#
#   android-build.sh aars  AAR_FILES_DIR EXPLODED_DIR CLASSES_DIR JAR_TOOL
#       Unzips every AAR_FILES_DIR/**/*.aar into EXPLODED_DIR/<aar file name>/ and then the
#       contents of each one's classes.jar and libs/*.jar into CLASSES_DIR ("-": none).
#   android-build.sh scope TREE OUT_LIST DEST
#       Copies the files of TREE to DEST, less those that OUT_LIST names (first column of a
#       tab-separated list, paths relative to TREE; lines starting with # are comments).
#   android-build.sh manifest MANIFEST ENTRIES_FILE OUT
#       Writes MANIFEST to OUT with the contents of ENTRIES_FILE (e.g. <activity> elements that
#       only tests need) put just before </application>. ENTRIES_FILE may be missing.
#   android-build.sh aapt  MANIFEST RES_DIR EXPLODED_DIR FRAMEWORK_RES R_DIR RES_APK [PACKAGE [R_PACKAGES [SOURCES]]]
#       Runs Debian's aapt once over RES_DIR (highest priority) and the res/ folder of every
#       exploded AAR (as overlays), writing R.java for the app and every AAR package
#       (--extra-packages) to R_DIR and the resource package (binary manifest + resources.arsc)
#       to RES_APK. EXPLODED_DIR may be "-" for none. R_PACKAGES: a file naming, one a line, the
#       other packages whose R class the code imports; each library and each of those packages
#       gets an R class of its own (r-classes.py) with the symbols it uses (SOURCES: the code).
set -euo pipefail

cmd=${1:?command}; shift

case "$cmd" in
aars)
  aar_files=$1 exploded=$2 classes=$3 jar_tool=$4
  # Debian's unzip when installed (fast), else the JDK's jar tool (one JVM start per archive)
  unzip_to() {
    if command -v unzip >/dev/null 2>&1; then
      unzip -q -o "$1" -d "$2"
    else
      (cd "$2" && "$jar_tool" xf "$1")
    fi
  }
  # CLASSES_DIR "-": only explode (e.g. for aapt), take no classes out
  rm -rf "$exploded"
  mkdir -p "$exploded"
  if [ "$classes" != "-" ]; then rm -rf "$classes"; mkdir -p "$classes"; fi
  shopt -s nullglob globstar
  for aar in "$aar_files"/**/*.aar; do
    name=$(basename "$aar" .aar)
    dest="$exploded/$name"
    mkdir -p "$dest"
    unzip_to "$aar" "$dest"
    # aapt2-only shorthand that Debian's aapt (v1) rejects ("Found tag id where item is expected"):
    # <id name="x"/> in values files becomes <item type="id" name="x"/>
    if [ -d "$dest/res" ]; then
      find "$dest/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<id([[:space:]]+name="[^"]*")#<item type="id"\1#g; s#</id>#</item>#g' {} +
    fi
    if [ -d "$dest/res" ]; then
      # Debian's framework-res.apk is API 29: folders for API 30 and later name framework
      # resources that it lacks; the default folders stand in for them
      find "$dest/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
      # a fraction in <dimen> (aapt v1: "Fraction types not allowed"): the <item type="dimen"> form
      find "$dest/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
      # a framework attribute redeclared with a format inside a declare-styleable (aapt v1:
      # "has already been defined"): keep the plain reference to it
      find "$dest/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]*)"#<attr name="\1"#g' {} +
      # aapt2's <macro> (material >= 1.7): aapt v1 has none, so each @macro/x is replaced by its value
      if grep -rqs '<macro' "$dest/res"; then
        python3 - "$dest/res" <<'PY'
import os, re, sys
root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macro = re.compile(r'^\s*<macro name="([^"]+)">(.*?)</macro>\s*$', re.M)
values = {}
for f in files:
    values.update(macro.findall(open(f, encoding='utf-8').read()))
for f in files:
    text = open(f, encoding='utf-8').read()
    new = macro.sub('', text)
    for _ in range(5):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: values.get(m.group(1), m.group(0)), new)
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
PY
      fi
    fi
    [ "$classes" = "-" ] && continue
    for j in "$dest"/classes.jar "$dest"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip_to "$j" "$classes"
    done
  done
  # jar signatures/manifests of the merged jars mean nothing for a class directory
  [ "$classes" = "-" ] || rm -f "$classes/META-INF/MANIFEST.MF"
  ;;
scope)
  tree=$1 list=$2 dest=$3
  rm -rf "$dest"
  mkdir -p "$dest"
  (cd "$tree" && find . -type f | sed 's#^\./##' | sort) > "$dest.all"
  { grep -v '^#' "$list" || true; } | cut -f1 | sed '/^$/d' | sort -u > "$dest.out"
  comm -23 "$dest.all" "$dest.out" > "$dest.in"
  tar -C "$tree" -cf - -T "$dest.in" | tar -C "$dest" -xf -
  # stand-ins for outside code that no registry serves (see README), compiled with the app
  stubs="$tree/../../../stubs/java"
  if [ -d "$stubs" ]; then cp -r "$stubs"/. "$dest"/; fi
  echo "scope: $(wc -l < "$dest.in") of $(wc -l < "$dest.all") files of $tree in the build"
  ;;
manifest)
  src=$1 entries=$2 out=$3
  mkdir -p "$(dirname "$out")"
  if [ -f "$entries" ]; then
    awk -v f="$entries" '/<\/application>/ { while ((getline line < f) > 0) print line } { print }' "$src" > "$out"
  else
    cp "$src" "$out"
  fi
  ;;
aapt)
  manifest=$1 res=$2 exploded=$3 framework=$4 rdir=$5 apk=$6 pkg=${7:-} rpkgs=${8:-}
  args=(package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -J "$rdir" -F "$apk" -S "$res")
  if [ "$exploded" != "-" ] && [ -d "$exploded" ]; then
    # Debian's framework-res.apk is API 29: android: attributes that AARs use but it lacks
    # (e.g. android:lStar, API 31) make aapt fail. Rewrite them in the exploded AARs:
    #   <attr name="android:X"/> in a declare-styleable -> <attr format="..." name="android_X"/> (a local attr,
    #       so R.styleable.<S>_android_X, which library code reads, still exists),
    #   <item name="android:X">...</item> in a style -> removed,
    #   android:X="..." in an XML file -> removed.
    # one list per run: builds that run side by side share the exploded AARs, and a list that another run is
    # still writing would make every android: attribute look missing and strip them all
    fw_attrs=$(mktemp)
    "${AAPT:-aapt}" dump resources "$framework" 2>/dev/null \
      | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u > "$fw_attrs"
    missing=$(grep -rhoE '(name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=)' "$exploded"/*/res 2>/dev/null \
      | sed -E 's/name="android:([^"]+)"/\1/; s/android:([A-Za-z0-9_]+)=/\1/' | sort -u | comm -23 - "$fw_attrs" || true)
    rm -f "$fw_attrs"
    any_format="reference|string|integer|boolean|color|float|dimension|fraction"
    for a in $missing; do
      echo "android:$a is not in $framework: rewriting AAR resources that use it"
      grep -rlE "android:$a\b" "$exploded"/*/res | while read -r f; do
        sed -i -E "s#<attr([[:space:]]+)name=\"android:$a\"#<attr\1format=\"$any_format\" name=\"android_$a\"#g;
                   /<item[[:space:]]+name=\"android:$a\"[^>]*>.*<\/item>/d;
                   s#[[:space:]]android:$a=\"[^\"]*\"##g" "$f"
      done
    done
  fi
  extra=()
  if [ "$exploded" != "-" ] && [ -d "$exploded" ]; then
    # aapt2 lets a library refer to an id (@id/x) that it declares nowhere; aapt v1 does not:
    # declare every such id once, in an overlay of its own
    ids="$exploded/.ids/res/values"
    mkdir -p "$ids"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      grep -rhoE '@id/[A-Za-z0-9_]+' "$exploded"/*/res 2>/dev/null | sed 's#@id/##' | sort -u \
        | sed 's#.*#  <item type="id" name="&"/>#'
      echo '</resources>'; } > "$ids/ids.xml"
    args+=(-S "$exploded/.ids/res")
    for d in "$exploded"/*/; do
      d=${d%/}
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        args+=(-S "$d/res")
      fi
      # an R class is needed for each library whose code can refer to resources (non-empty R.txt or res/)
      if [ -f "$d/AndroidManifest.xml" ] && { [ -s "$d/R.txt" ] || [ -d "$d/res" ]; }; then
        p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
        [ -n "$p" ] && extra+=("$p")
      fi
    done
  fi
  mkdir -p "$res"

  [ -n "$pkg" ] && args+=(--custom-package "$pkg")
  rm -rf "$rdir"
  mkdir -p "$rdir" "$(dirname "$apk")"
  echo "${AAPT:-aapt} ${args[*]}"
  "${AAPT:-aapt}" "${args[@]}"
  # the R classes of the libraries and of the other packages that the code imports R from
  if [ "$exploded" != "-" ] && [ -n "$rpkgs" ]; then
    app_r=$(find "$rdir" -name R.java | head -1)
    python3 "$(dirname "$0")/r-classes.py" "$app_r" "$rdir" "$exploded" "$rpkgs" "${9:-/dev/null}"
  fi
  ;;
*)
  echo "unknown command: $cmd" >&2; exit 2 ;;
esac

#!/bin/bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied the AAR files
# (named groupId.artifactId.aar) into <build>/aar/main-files and <build>/aar/test-files.
#  1. unpack each AAR into <build>/aar/<main|test>/<groupId.artifactId>/
#  2. extract its classes.jar (and libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs), so kotlinc, javac and surefire see them
#  3. compile src/main/res + the AARs' res/ with Debian's aapt (v1) into
#     <build>/aapt/resources.ap_, and write R.java for the app package and, through
#     --extra-packages, for the package of each AAR whose res/ was used
# usage: android-prepare.sh <basedir> <build-dir> <app-package>
# env:   ANDROID_FRAMEWORK_RES  (default /usr/share/android-framework-res/framework-res.apk)
#        AAR_SKIP_RES  regex of AAR names whose res/ is left out (default: the old
#                      support library, whose attrs clash with androidx appcompat's)
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
SKIP_RES=${AAR_SKIP_RES:-^(com\.android\.support\.|android\.arch\.)}
GEN=$OUT/generated-sources/r

unpack() { # <dir with *.aar> <unpack root> <classes dir>
  local aar name d j f
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d="$2/$name"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
      # aapt v1 knows <item type="id" name=".."/> but not the short <id name=".."/>
      for f in "$d"/res/values*/*.xml; do
        [ -e "$f" ] && sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' "$f"
      done
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$3" && jar xf "$j")
    done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
unpack "$OUT/aar/main-files" "$OUT/aar/main" "$OUT/classes"
unpack "$OUT/aar/test-files" "$OUT/aar/test" "$OUT/test-classes"

mkdir -p "$GEN" "$OUT/aapt/assets"
res_args=(-S "$BASE/src/main/res")
extra=()
# the first -S wins where two define the same resource: app, then material (it
# overrides some appcompat resources), then the rest by name
for d in $(ls -d "$OUT"/aar/main/*.material/ 2>/dev/null) $(ls -d "$OUT"/aar/main/*/ 2>/dev/null | grep -v '\.material/$'); do
  d=${d%/}; name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # a library left out of the resources still gets its R (its classes read it), with the ids of
    # the same-named androidx resources
    [[ $name =~ $SKIP_RES ]] || res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && extra+=("$p")
  fi
done
extra_args=()
[ ${#extra[@]} -gt 0 ] && extra_args=(--extra-packages "$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)")
assets_args=()
[ -d "$BASE/src/main/assets" ] && assets_args=(-A "$BASE/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets_args[@]}" \
  -J "$GEN" "${extra_args[@]}" \
  -F "$OUT/aapt/resources.ap_"
set +x

# javac compiles, and kotlinc reads, the Java files (not the Kotlin ones) of src/main/java through
# this view, so that the pom can name the Kotlin files it compiles one by one
rm -rf "$OUT/java-view"
cp -rs "$BASE/src/main/java" "$OUT/java-view"
find "$OUT/java-view" -name '*.kt' -delete

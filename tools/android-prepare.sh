#!/usr/bin/env bash
# Run by pom.xml (maven-antrun-plugin, phase generate-sources), after maven-dependency-plugin copied
# the app's AARs to target/aars and the test-only AARs to target/test-aars.
#  0. copies src/main/java into target/compile-src, less each path that build-excludes.txt lists
#     (the parts that do not compile yet: one path a line, relative to src/main/java, then "# reason");
#  1. explodes every AAR and unzips its classes.jar (and libs/*.jar) into target/classes
#     (test AARs: target/test-classes), so kotlinc, javac and surefire see the classes;
#  2. runs aapt once: R.java for the app package and for every AAR package (--extra-packages),
#     and the linked resource APK (target/resources.ap_) that Robolectric loads;
#  3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes, and
#     robolectric-deps.properties, so Robolectric takes android-all from Maven's local repository
#     (the one Maven used, -Dmaven.repo.local included) instead of downloading it itself.
# Needs: unzip, aapt and /usr/share/android-framework-res/framework-res.apk
#        (Debian: apt-get install unzip aapt android-framework-res).
set -euo pipefail
: "${JAVA_SRC:?}" "${EXCLUDES:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}" "${MANIFEST:?}" "${RES_DIR:?}" "${FRAMEWORK_RES:?}" "${ANDROID_ALL_JAR:?}"
AAPT=${AAPT:-aapt}
ASSETS_DIR=${ASSETS_DIR:-}
cd "$BUILD_DIR"

rm -rf compile-src && cp -a "$JAVA_SRC" compile-src
excluded=0
while read -r path _; do
  case "$path" in ''|'#'*) continue ;; esac
  [ -e "compile-src/$path" ] || { echo "build-excludes.txt: no such path: $path" >&2; exit 1; }
  rm -rf "compile-src/$path"; excluded=$((excluded + 1))
done < "$EXCLUDES"

explode() { # $1: folder of .aar files, $2: class output folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local d="${aar%.aar}"
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
explode aars classes
for jar in jetify/*.jar; do  # AARs renamed from the support library to androidx (pom.xml)
  if [ -e "$jar" ]; then unzip -q -o "$jar" -d classes; fi
done
explode test-aars test-classes

res_args=() packages=()
for d in aars/*/; do
  if [ -d "${d}res" ]; then res_args+=(-S "${d}res"); fi
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done
extra=$(IFS=:; echo "${packages[*]}")
asset_args=()
[ -n "$ASSETS_DIR" ] && [ -d "$ASSETS_DIR" ] && asset_args=(-A "$ASSETS_DIR")

rm -rf generated-sources/r && mkdir -p generated-sources/r
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" -S "$RES_DIR" "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" -J generated-sources/r -F resources.ap_

mkdir -p test-classes/com/android/tools
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$BUILD_DIR/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
# key: the android-all coordinates Robolectric asks for (sdk=35 with usePreinstrumentedJars=false)
android_all=$(basename "$ANDROID_ALL_JAR" .jar)                    # android-all-15-robolectric-14663667-2
echo "org.robolectric\\:android-all\\:${android_all#android-all-}=$ANDROID_ALL_JAR" > test-classes/robolectric-deps.properties
echo "android-prepare: $excluded paths left out (build-excludes.txt), $(find compile-src -name '*.kt' -o -name '*.java' | wc -l) source files"
echo "android-prepare: ${#packages[@]} AAR packages, $(find generated-sources/r -name R.java | wc -l) R.java files, resources.ap_ $(stat -c %s resources.ap_) bytes"

#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml, exec-maven-plugin): prepare.sh BASEDIR TARGET JAVA_HOME
#  1. installs Debian's aapt and android-framework-res when missing;
#  2. unpacks the AARs copied by maven-dependency-plugin: classes into target/classes (test-only AARs
#     into target/test-classes), res dirs and package names for aapt;
#  3. makes R (final ids) for the app and every AAR package, and the resource apk target/app.ap_;
#  4. builds the native-lib stand-in into target/native;
#  5. writes Robolectric's com/android/tools/test_config.properties with this tree's absolute paths.
set -euo pipefail
base=$1 target=$2 jhome=$3
fw=/usr/share/android-framework-res/framework-res.apk
app_pkg=com.sytenia.photogrid.collagemaker

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$fw" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip
fi

mkdir -p "$target/classes" "$target/test-classes" "$target/aar/x" "$target/generated-sources/r" "$target/native"
pkgs=() res=()
for f in "$target"/aar/all/*.aar; do
  n=$(basename "$f" .aar) d="$target/aar/x/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && unzip -q -o "$f" -d "$d"
    # aapt v1 rejects <id name=".."/> in values: write it as <item type="id" name=".."/>
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' \
      -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  out=test-classes
  if [ -f "$target/aar/main/$n.aar" ]; then
    out=classes
    p=$(grep -o ' package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [[ " ${pkgs[*]} " != *" $p "* ]] && pkgs+=("$p")
    [ -d "$d/res" ] && res+=(-S "$d/res")
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$target/$out"
  done
done
rm -f "$target/classes/module-info.class" "$target/test-classes/module-info.class"

extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  "${assets[@]}" --extra-packages "$extra" -I "$fw" -J "$target/generated-sources/r" -F "$target/app.ap_"

gcc -shared -fPIC -O2 -I"$jhome/include" -I"$jhome/include/linux" \
  -o "$target/native/libnative-lib.so" "$base/stubs/native-lib/native-lib.c"

mkdir -p "$target/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$base/src/main/AndroidManifest.xml" "$target/app.ap_" "$app_pkg" \
  > "$target/test-classes/com/android/tools/test_config.properties"

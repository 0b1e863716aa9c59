#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, from the project folder:  android-prep.sh JAVA_HOME
# Input : target/aar/main.path, target/aar/test.path (':'-separated AAR files, from
#         maven-dependency-plugin build-classpath), src/main/{AndroidManifest.xml,res,assets}, stubs/native
# Output: classes of the app's AARs unpacked into target/classes (so on the compile AND test class path)
#         classes of test-scope AARs in target/aar/test-classes (surefire additionalClasspathElements)
#         R.java for the app and every library package in target/generated-sources/aapt
#         target/aapt/app.ap_ (resources.arsc, compiled XML, assets) and the Robolectric
#         target/aapt/test-config/com/android/tools/test_config.properties
#         target/native/libnative-lib.so (the stand-in for the app's native library)
set -euo pipefail

APP_PKG=com.zenmera.luckyspinwheel
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JDK_HOME=${1:?usage: android-prep.sh JAVA_HOME}
T=target

for tool in aapt unzip gcc; do
  command -v "$tool" >/dev/null || { echo "android-prep: '$tool' missing: apt-get install aapt android-framework-res unzip gcc" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$T/aar/x" "$T/aar/test-classes" "$T/generated-sources/aapt" "$T/aapt" "$T/native"
mkdir -p "$T/aar/x" "$T/aar/test-classes" "$T/classes" "$T/generated-sources/aapt" \
         "$T/aapt/test-config/com/android/tools" "$T/native"

# 1. AARs: classes.jar (+ libs/*.jar) -> class path; res/ -> aapt -S; manifest package -> --extra-packages
res_args=()
pkgs=()
n=0
unpack_aars() {   # $1 = file with ':'-separated AAR paths, $2 = where their classes go
  local list=$1 dest=$2 aar d jar
  [ -s "$list" ] || return 0
  while IFS= read -r aar || [ -n "$aar" ]; do   # last entry has no newline
    [ -n "$aar" ] || continue
    n=$((n + 1))
    d="$T/aar/x/$n-$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then   # library code refers to <its package>.R
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done < <(tr ':' '\n' < "$list")
}
unpack_aars "$T/aar/main.path" "$T/classes"
unpack_aars "$T/aar/test.path" "$T/aar/test-classes"
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/aar/test-classes/META-INF/MANIFEST.MF"

# 2. aapt (v1, Debian): app res first (wins), then library res as overlays; R.java for the app package
#    and, with the same ids, for every library package; .ap_ with resources.arsc + assets
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/aapt" \
  -F "$T/aapt/app.ap_"

# 3. What Robolectric 4.18.1 reads (RobolectricTestRunner -> DefaultManifestFactory); absolute paths
base=$(pwd)
cat > "$T/aapt/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$T/aapt/app.ap_
android_custom_package=$APP_PKG
EOF

# 4. the app's native library (stand-in), for the host's architecture
os=$(uname -s | tr '[:upper:]' '[:lower:]')   # linux; macOS would need include/darwin and -dynamiclib/.dylib
gcc -shared -fPIC -O2 -I"$JDK_HOME/include" -I"$JDK_HOME/include/$os" \
  -o "$T/native/libnative-lib.so" stubs/native/native-lib.c

echo "android-prep: $n AARs, ${#pkgs[@]} library R packages, app.ap_ $(stat -c %s "$T/aapt/app.ap_") bytes"

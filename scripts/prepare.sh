# Android build steps that Maven has no plug-in for here:
# - unpacks the AAR libraries (their classes into target/classes),
# - compiles src/main/res with the libraries' resources into target/resources.ap_ and the R classes.
set -e
cd "$(dirname "$0")/.."
out=target/generated-sources/r
rm -rf $out
mkdir -p $out target/classes target/test-classes target/test-config/com/android/tools
args=(); pkgs=()
for aar in target/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes -x 'META-INF/*'
  # Kotlin finds a library's top-level functions (extensions such as LiveData.map) through these
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true
  if [ -d "$d/res" ]; then
    # aapt reads <id name="x"/> only in its older form <item type="id" name="x"/>
    sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml 2>/dev/null || true
    args+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
for aar in target/aar-test/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/test-classes -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J $out -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_custom_package=com.devapprove.a.ua.news\n' "$PWD/target/resources.ap_" \
  > target/test-config/com/android/tools/test_config.properties

#!/usr/bin/env bash
# Unpacks the AARs' classes, builds all res/ and R.java with aapt, and points Robolectric at them.
set -euo pipefail
T="$PWD/target" M="$PWD/src/main/AndroidManifest.xml" GEN=target/generated-sources/r
rm -rf $T/aar-work $GEN && mkdir -p $GEN $T/aar-work $T/classes $T/test-classes/com/android/tools
res=(-S src/main/res) pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/aar-work/$(basename $aar .aar)
  unzip -q -o $aar -d $d 'classes.jar' 'libs/*' 'res/*' R.txt AndroidManifest.xml 2>/dev/null || true
  for jar in $d/classes.jar $d/libs/*.jar; do [ -f $jar ] && unzip -q -o $jar -d $T/classes -x 'META-INF/*'; done
  if [ -d $d/res ]; then
    # Debian's aapt rejects aapt2's <id name="x"/>
    find $d/res -path '*/values*/*.xml' -exec sed -i -E 's#<id ([^>]*[^/>])[[:space:]]*/?>(</id>)?#<item type="id" \1/>#g' {} +
    res+=(-S $d/res)
  fi
  [ -s $d/R.txt ] && pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
aapt package -f -m --auto-add-overlay -M $M "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $GEN --extra-packages $(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:) -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.talvilin.wallpaper.spring\n' \
  $M $T/resources.ap_ > $T/test-classes/com/android/tools/test_config.properties

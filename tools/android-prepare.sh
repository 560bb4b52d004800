#!/usr/bin/env bash
# Prepares what Android Gradle would: unpacks the AARs that Maven copied to target/aar (classes to
# target/aar-classes, resources for aapt), runs Debian's aapt v1 to make R.java for the app and each
# library package plus the resource package Robolectric loads, writes Robolectric's test_config, and
# builds the relocated Kotlin Android Extensions plugin. Run by Maven at initialize.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/aar-unpacked $T/aar-classes $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

# Classes copied into target/classes for javac by an earlier build go again, so kotlinc never sees them
# in its own output folder.
if [ -f $T/aar-classes.list ]; then (cd $T/classes && xargs -a ../aar-classes.list rm -f); fi

res_args=() ; packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar-unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/aar-classes
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/aar-classes; done
    if [ -d "$dir/res" ]; then
      # aapt v1 wants <item type="id" .../>, no format= on android: attrs inside declare-styleable, and
      # no forward @id/ references in layouts.
      find "$dir/res" -name '*.xml' -path '*values*' -exec perl -0pi -e \
        's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
(cd $T/aar-classes && find . -type f) > $T/aar-classes.list

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^m\.tech\.baseclean$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK_RES" -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=m.tech.baseclean
PROPS

[ -f tools/kae/target/kae.jar ] || mvn -q -B -f tools/kae/pom.xml package

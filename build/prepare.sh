#!/usr/bin/env bash
# Build step run by Maven in `initialize`: unpacks the AARs that Maven copied to target/aar-files
# (their classes onto the class path), makes R for the app and every library package with aapt,
# writes Robolectric's test config, and copies the staged source paths given as arguments
# (relative to src/main/java) into target/staged.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r

res=()
pkgs=()
for f in $t/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$f" -d "$dir"
    # aapt reads ids only as <item type="id">, not as the newer <id> tag.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/' {} + 2>/dev/null || true
  fi
  # Test-only AARs (Robolectric's) go to the test classes, the rest to the main classes.
  case "$name" in
    monitor-*|espresso-*) out=$t/test-classes ;;
    *) out=$t/classes ;;
  esac
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d "$out"
  fi
  if [ "$out" = "$t/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$out" = "$t/classes" ] && [ -n "$pkg" ] && pkgs+=("$pkg")
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$root/$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.quiz.guessthenbaplayer
EOF

if [ $# -gt 0 ]; then
  rm -rf $t/staged
  for p in "$@"; do
    mkdir -p "$t/staged/$(dirname "$p")"
    cp -r "src/main/java/$p" "$t/staged/$p"
  done
fi

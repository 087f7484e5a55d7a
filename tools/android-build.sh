#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and makes R and the resource apk with aapt.
# Called by Maven in generate-sources with the build directory as its argument.
set -euo pipefail
target=$(realpath -m "${1:-target}")
android=$target/android
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 scope (main|test), $2 classes directory
  local aars=$android/aar/$1 out=$android/exploded/$1 stamp
  mkdir -p "$aars" "$2"
  stamp=$(cd "$aars" && ls -l --time-style=+ | awk '{print $5, $NF}')
  if [ -f "$out.stamp" ] && [ "$(cat "$out.stamp")" = "$stamp" ] && [ -d "$2/android" -o "$1" = test ]; then
    return
  fi
  rm -rf "$out"; mkdir -p "$out"
  for aar in "$aars"/*.aar; do
    [ -e "$aar" ] || continue
    local dir=$out/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
  done
  echo "$stamp" > "$out.stamp"
}

unpack main "$target/classes"
unpack test "$target/test-classes"

res=(-S src/main/res)
packages=com.by.live.bylivesdk
for dir in "$android"/exploded/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case ":$packages:" in *":$pkg:"*) ;; *) packages=$packages:$pkg ;; esac
  fi
done

mkdir -p "$android/assets" "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -A "$android/assets" -I "$framework" -J "$target/generated-sources/r" -F "$android/resources.ap_" \
  --extra-packages "$packages"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$android/resources.ap_
android_custom_package=com.by.yuquan.app
android_merged_assets=$android/assets
PROPS

#!/bin/bash
# Puts the classes of each .aar that Maven copied into target/aars on the classpath (main ones in
# target/classes, test ones in target/test-classes) and has aapt make R for the app and for each
# library package, and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=(-S src/main/res)
packages=()
for kind in main test; do
  out=$t/classes; [[ $kind == test ]] && out=$t/test-classes
  mkdir -p "$out"
  # design before appcompat: aapt keeps the first of two same-named resources
  for aar in $(ls $t/aars/$kind/*.aar 2>/dev/null | sort -r); do
    dir=$t/aars/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [[ -f $jar ]]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [[ $kind == main && -d $dir/res ]] && [[ -n $(ls "$dir/res") ]]; then
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_

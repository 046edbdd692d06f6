#!/bin/bash
# Called by exec-maven-plugin from the project dir with two ':'-separated AAR lists: $1 main, $2 test-only.
# Unpacks each AAR into target/aar/, its jars into target/classes (test-only AARs: target/test-classes),
# then runs aapt over src/main/res plus every main AAR's res/, generating R for the app and each AAR package.
set -eo pipefail
res=(-S src/main/res) pkgs=()
unpack() {
  dir=target/aar/$(basename "$1" .aar)
  mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi; done
}
for aar in ${1//:/ }; do
  unpack "$aar" target/classes
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
for aar in ${2//:/ }; do unpack "$aar" target/test-classes; done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J target/generated-sources/r -F target/calistenia.ap_

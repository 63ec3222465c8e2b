#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the library AARs that Maven resolved (it puts no
# aar on a classpath), makes their classes visible to javac and the tests, and runs Debian's
# aapt over the app's and the libraries' resources to make R and the resource package.
# Usage: resources.sh <build dir> <framework-res.apk>
set -euo pipefail
out=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/aars" "$out/classes" "$out/test-classes" "$out/generated-sources/r"

read_list() {
  local x=""
  [ -f "$1" ] || return 0
  read -r x < "$1" || [ -n "$x" ]
  tr ':' '\n' <<< "$x" | sed '/^$/d'
}

# Unpacks one AAR once and mends the resource forms that aapt v1 rejects.
unpack() {
  local aar=$1 dir
  dir="$out/aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
         s{(<declare-styleable.*?</declare-styleable>)}{ (my $s = $1) =~ s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $s =~ s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g; $s }gse' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  echo "$dir"
}

res_args=(-S "$base/src/main/res")
packages=()
runtime=$(read_list "$out/aars.txt")
for aar in $runtime; do
  dir=$(unpack "$aar")
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in $(read_list "$out/test-aars.txt"); do
  grep -qxF "$aar" <<< "$runtime" && continue
  dir=$(unpack "$aar")
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.elnonia.aiqu
PROPS

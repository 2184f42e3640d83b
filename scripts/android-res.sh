#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied, puts their classes
# on the compile and test class paths, patches their resources for Debian's aapt v1 and compiles the app's
# resources with them into target/resources.ap_ and the R classes.
set -euo pipefail
base=$1
target=$base/target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res=()
pkgs=""
for f in "$target"/aar-files/all/*.aar; do
  n=$(basename "$f" .aar)
  d=$target/aar/$n
  mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  dest=$target/classes
  [ -f "$target/aar-files/main/$n.aar" ] || dest=$target/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$dest"
  done
  if [ -d "$d/res" ] && [ "$dest" = "$target/classes" ]; then
    res+=(-S "$d/res")
    pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# dagger-android-support is compiled against the old support library only.
python3 "$base/scripts/jetify.py" "$target/classes/dagger/android/support"
# aapt v1 reads neither aapt2's <id name=""/> nor a format on a framework attribute, nor a forward @id.
find "$target/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#format="[^"]*"[[:space:]]+name="android:#name="android:#g' {} +
find "$target/aar" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "live.ifunny.chat:com.tencent.qcloud.tuikit.tuichat$pkgs" \
  --output-text-symbols "$target" -F "$target/resources.ap_"

#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar/files (classes.jar into target/classes, res/
# kept for aapt), then has Debian's aapt make R.java and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/../.."
aar=target/aar
mkdir -p target/classes target/generated-sources/r
res=()
for f in "$aar"/files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$aar/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../files/$name.aar")
    touch "$dir/.unpacked"
  fi
  if [ -f "$dir/classes.jar" ] && [ ! -f "target/classes/.$name" ]; then
    (cd target/classes && jar xf "../../$dir/classes.jar" && touch ".$name")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets --auto-add-overlay \
  --extra-packages android.support.v7.recyclerview:android.support.compat:android.support.coreui:android.support.coreutils:android.support.fragment:android.support.mediacompat:dmax.dialog:com.tencent.bugly.crashreport \
  -I /usr/share/android-framework-res/framework-res.apk -F target/ship.ap_

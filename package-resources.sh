#!/usr/bin/env bash
# Packages src/main/res with aapt at the ids that R.java gives, and readies Robolectric under Maven.
# $1: the local Maven repository.
set -euo pipefail
cd "$(dirname "$0")"
repo=$1 out=$PWD/target
mkdir -p "$out/public/values" "$out/monitor" "$out/test-classes/com/android/tools"
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /public static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/za/co/solsanix/go/R.java > "$out/public/values/public.xml"
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S "$out/public" --auto-add-overlay \
  -I "$repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" \
  -F "$out/resources.ap_"
unzip -oq "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar -d "$out/monitor"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$out/resources.ap_" > "$out/test-classes/com/android/tools/test_config.properties"

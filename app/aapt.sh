#!/usr/bin/env bash
# Makes R (target/generated-sources/r) and the resource apk (target/resources.ap_) with Debian's aapt from
# the app's res and assets, then the AARs' res (../libs/target/res-dirs.txt), and tells Robolectric
# where they are (target/test-classes/com/android/tools/test_config.properties).
set -e
app=$(cd "$(dirname "$0")" && pwd); top=$(dirname "$app"); out=$app/target
libpkgs=androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.fragment:androidx.recyclerview:androidx.transition:androidx.viewpager2:androidx.work:com.bumptech.glide:com.google.android.gms.base:com.google.android.gms.common:com.google.android.material:com.kyleduo.switchbutton:de.hdodenhof.circleimageview
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=(-S "$top/src/main/res")
while read -r d; do res+=(-S "$d"); done < "$top/libs/target/res-dirs.txt"
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" "${res[@]}" -A "$top/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$libpkgs" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.obdabex.recipes
PROPS

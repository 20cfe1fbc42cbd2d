# Run by Maven before compiling: unzips the AARs (classes into target/classes), makes R and
# target/app.apk with aapt, adds assets/ to it and points Robolectric at it.
set -euo pipefail
export LC_ALL=C.UTF-8 # jar reads the non-ASCII asset names
cd "$(dirname "$0")"
mkdir -p target/classes target/test-classes/com/android/tools target/r
res=() packages=()
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/app.apk
(cd src/main && jar --update --no-manifest --file ../../target/app.apk assets)
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" "android_resource_apk=$PWD/target/app.apk" \
    android_custom_package=com.telsano.zandebible > target/test-classes/com/android/tools/test_config.properties

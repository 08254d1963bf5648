#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources): packages the app's, the stand-ins'
# and the Android libraries' resources with Debian's aapt into target/resources.apk, writes the R
# classes of the library packages, and points Robolectric at the apk and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
out=target/res; gen=target/generated-sources/r
rm -rf "$out" "$gen"
rm -rf target/aar/*/
mkdir -p "$out/public/values" "$gen" target/test-classes/com/android/tools

# res/values/public.xml: every entry of R.java keeps its number (only resources that exist yet).
python3 build/public.py src/main/java/com/dalsarix/mzcrgk/R.java src/main/res stubs/res > "$out/public/values/public.xml"

# Each AAR (copied by Maven) unpacked; their classes merged into target/aar/classes.jar.
python3 - <<'PY'
import glob, os, zipfile
seen = set()
with zipfile.ZipFile('target/aar/classes.jar', 'w') as merged:
    for aar in sorted(glob.glob('target/aar/*.aar')):
        folder = aar[:-4]
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        jars = [folder + '/classes.jar'] + glob.glob(folder + '/libs/*.jar')
        for jar in filter(os.path.exists, jars):
            with zipfile.ZipFile(jar) as j:
                for name in j.namelist():
                    if name.endswith('.class') and name not in seen:
                        seen.add(name)
                        merged.writestr(name, j.read(name))
PY

# Each library's res, patched for aapt 1, with its package for --extra-packages.
dirs=(); pkgs=(com.taltevan.common com.ruffian.library com.zhy.view.flowlayout)
for d in target/aar/*/; do
    n=$(basename "$d")
    [ -d "$d/res" ] || continue
    cp -r "$d/res" "$out/$n"
    find "$out/$n" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g' \
        -e 's#(<attr [^>]*)format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
    find "$out/$n" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    dirs+=(-S "$out/$n")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res -S "$out/public" -S stubs/res "${dirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F target/resources.apk -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The app's own R is src/main/java/com/dalsarix/mzcrgk/R.java.
rm -f "$gen/com/dalsarix/mzcrgk/R.java"

cat > target/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.apk
android_custom_package=com.dalsarix.mzcrgk
CONF

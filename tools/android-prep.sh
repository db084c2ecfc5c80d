#!/usr/bin/env bash
# Makes the AARs that Maven resolved usable by kotlinc, javac and Robolectric, without Gradle or an Android SDK.
# Run by pom.xml (exec-maven-plugin, phase generate-sources) in the project root:
#   bash tools/android-prep.sh <build dir> <app package> [first-commit files left out of the build]
# In:  <build dir>/aar/*.aar (copied there by maven-dependency-plugin); src/main/{AndroidManifest.xml,res,assets}
# Out: <build dir>/classes/                 classes.jar (and libs/*.jar) of every AAR, unpacked
#      <build dir>/java-src/                src/main/java less the files left out of the build
#      <build dir>/generated-sources/r/     R.java and BuildConfig of the app, and an R for each AAR package that inherits its ids
#      <build dir>/app.ap_                  resources.arsc + compiled XML + assets, linked by Debian's aapt
#      <build dir>/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
export LC_ALL=C                                   # same file order, hence the same resource ids, everywhere
T=$1 PKG=$2 EXCLUDED=${3:-}
FW=/usr/share/android-framework-res/framework-res.apk   # android.jar's resources, API 29
X=$T/aar-unpacked GEN=$T/generated-sources/r CFG=$T/test-classes/com/android/tools
rm -rf "$X" "$GEN" "$T/java-src"; mkdir -p "$X/app" "$GEN" "$T/classes" "$CFG"
cp -r src/main/java "$T/java-src"
for f in $EXCLUDED; do rm -rf "${T:?}/java-src/$f"; done

res=() libs=()
for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x module-info.class 2>/dev/null
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
libs+=(com.razorpay)   # the checkout stand-in (stubs/com/razorpay) names its ids through its own R, as its library does
cp -r src/main/res "$X/app/res"
if grep -q 'package=' src/main/AndroidManifest.xml; then cp src/main/AndroidManifest.xml "$X/app/"
else sed "s|<manifest |<manifest package=\"$PKG\" |" src/main/AndroidManifest.xml > "$X/app/AndroidManifest.xml"; fi

# AARs are made for aapt2 and a recent android.jar; Debian has aapt (1) and API 29. Rewrite what aapt 1 rejects:
rm -rf "$X"/*/res/*-v[3-9][0-9]*                  # resources qualified for API 30+
known=$(aapt dump resources "$FW" | sed -n 's|.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*|\1|p')
unknown=$(grep -rhoE 'android:[A-Za-z0-9_]+' "$X"/*/res "$X/app/AndroidManifest.xml" | cut -d: -f2 | sort -u \
          | comm -23 - <(echo "$known" | sort -u))   # android: attributes newer than API 29
macros=$(sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' "$X"/*/res/values*/*.xml)
edits=(-e '/<macro name=/d' -e "$macros"                                # inline aapt2 macros
       -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g'      # aapt2's <id/>
       -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' # android attrs re-declared with a format
       -e 's|<dimen name="\([^"]*\)">\([^<]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g'
       -e 's|"@id/|"@+id/|g')                                           # ids used before their @+id
for a in $unknown; do
  edits+=(-e "s|[[:space:]]android:$a=\"[^\"]*\"||g" -e "/<item name=\"android:$a\"/d" -e "s|<attr name=\"android:$a\"/>||g")
done
find "$X"/*/res "$X/app/AndroidManifest.xml" -name '*.xml' -print0 | xargs -0 sed -i "${edits[@]}"

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -I "$FW" -M "$X/app/AndroidManifest.xml" \
  -S "$X/app/res" "${res[@]}" "${assets[@]}" -J "$GEN" -F "$T/app.ap_"

# AAR classes use the R of their own package: give each package an R whose classes extend the app's R classes.
appR=$GEN/${PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$appR"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$appR")
for lib in $(printf '%s\n' "${libs[@]}" | sort -u); do
  [ "$lib" = "$PKG" ] && continue
  f=$GEN/${lib//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $lib;"; echo "public final class R {"
    for t in $types; do
      if [ "$t" = styleable ] && [ "$lib" = androidx.core ]; then   # android:lStar (API 31) was dropped above
        echo "  public static class styleable extends $PKG.R.styleable { public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar; }"
      else echo "  public static class $t extends $PKG.R.$t {}"; fi
    done
    echo "}"; } > "$f"
done

printf '%s\n' "package $PKG;" "public final class BuildConfig {" "  public static final boolean DEBUG = true;" \
  "  public static final String APPLICATION_ID = \"$PKG\";" "  public static final boolean FEATURE_FOR_PAID_USER = false;" "}" > "$GEN/${PKG//.//}/BuildConfig.java"

printf '%s\n' "android_custom_package=$PKG" "android_merged_manifest=$X/app/AndroidManifest.xml" \
  "android_resource_apk=$T/app.ap_" > "$CFG/test_config.properties"

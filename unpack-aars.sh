#!/bin/sh
# Build step (Maven runs it): puts the AARs in target/aar on the class path, since Maven can't.
# Each classes.jar is unzipped into target/classes. aapt links the manifest with the AARs'
# resources into target/app.apk, the resource apk that Robolectric reads, and writes the R class
# of each AAR's package with the ids of that apk. Debian's aapt is older than the AARs: it is
# given `<item type="id">` for `<id>` and none of the newer framework's `android:lStar`.
set -e
cd target
rm -rf r gen && mkdir -p r gen classes
for aar in aar/*.aar; do
  d=r/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes -x META-INF/MANIFEST.MF
  [ -d "$d/res" ] && set -- "$@" -S "$d/res"
  [ -s "$d/R.txt" ] && packages="$packages:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
done
sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' r/*/res/values/values.xml
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J gen --extra-packages "${packages#:}" "$@"
javac -nowarn -d classes $(find gen -name R.java)

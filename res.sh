#!/bin/sh
# Maven hands over every resolved AAR: their classes go to target/classes; aapt makes R and target/res.apk.
set -e
cd target
rm -rf classes aar r  # start fresh: R ids get inlined into app classes
mkdir -p classes aar r
S= P=
for a; do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || { S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; }
done
find aar -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id /<item type="id" /' {} +  # aapt1 lacks <id>
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $S -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
javac -nowarn -d classes $(find r -name R.java)

#!/bin/sh -e
# aapt packs the resources; Maven builds and tests.
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main S= P=com.getcapacitor.android
for a in target/dependency/*.aar; do
  d=${a%.aar}; unzip -oq $a -d $d; unzip -oq $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/dependency/*/res/values/values.xml
mkdir -p target/gen
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dependency/android-all-*.jar -S src/main/res -S $C/res$S -A src/main/assets -A $C/assets --extra-packages $P -F target/app.apk -mJ target/gen
cp -r src/main/java/. $C/java/. target/gen
mvn test

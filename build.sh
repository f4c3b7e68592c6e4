#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies
CAPACITOR=node_modules/@capacitor/android/capacitor/src/main
for aar in target/dependency/*.aar; do
  unzip -oq $aar -d ${aar%.aar}; unzip -oq ${aar%.aar}/classes.jar -d target/classes
done
sed -i 's/<id /<item type="id" /' target/dependency/*/res/values/values.xml
mkdir -p target/gen
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dependency/android-all-*.jar -S src/main/res -S $CAPACITOR/res $(printf ' -S %s' target/dependency/*/res) -A src/main/assets -A $CAPACITOR/assets --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/dependency/*/AndroidManifest.xml | tr '\n' :)com.getcapacitor.android -F target/app.apk -mJ target/gen
cp -r src/main/java/. $CAPACITOR/java/. target/gen
mvn test

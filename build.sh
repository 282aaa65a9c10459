#!/bin/bash
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
rm -rf build; mkdir -p build/gen
npm ci
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -types jar aar bundle -cachepath build/cp
for a in $(grep -o '[^:]*aar' build/cp); do unzip -qo $a -d build/${a##*/}; done
cp=$(grep -o '[^:]*jar' build/cp | tr '\n' :)$(printf '%s:' build/*.aar/classes.jar)
sed -i 's/<id /<item type="id" /' build/*.aar/res/values/values.xml
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S $cap/res $(printf -- '-S %s ' build/*.aar/res) \
    --extra-packages $(grep -ho 'package="[^"]*' build/*.aar/AndroidManifest.xml | cut -c10- | tr '\n' :)com.getcapacitor.android \
    -I ${cp%%:*} -J build/gen -F build/app.apk
rm -r build/gen/com/ralbero
javac -d build/classes -cp $cp $(find src $cap/java build/gen -name '*.java')
java -cp build/classes:src/test/resources:$cp org.junit.runner.JUnitCore com.ralbero.ispravno.MainActivityTest

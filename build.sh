#!/bin/sh -e
# Links res/ under the ids of R.java.
mvn -q test-compile
m=~/.m2/repository
a=/usr/lib/android-sdk/build-tools/debian/aapt2
$a compile --dir res -o target/res.zip
awk '/class/ { t = $5 } /0x/ { print "com.lorbelix.geography7855:" t "/" $4 "=" substr($6, 1, 10) }' \
    src/main/java/com/lorbelix/geography7855/R.java | $a link --manifest AndroidManifest.xml --stable-ids /dev/stdin \
    -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -o target/res.ap_ target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/classes && jar x)
mvn test

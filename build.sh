set -e
J=target/android-all-14-robolectric-10818077.jar
[ -f $J ] || mvn -B -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=target
mkdir -p target/classes
javac -d target/classes -cp $J $(find src/main/java -name '*.java')
rm -rf target/res
cp -r src/main/res target/res
# One <public/> per field of R.java keeps its ids; style Base_Theme_X is Base.Theme.X
awk -F'[ =;]+' 'BEGIN{print "<resources>"} / class /{t=$6} / int /{sub(/^Base_/,"Base.",$5); sub(/Theme_/,"Theme.",$5)
    print "<public type=\"" t "\" name=\"" $5 "\" id=\"" $6 "\"/>"} END{print "</resources>"}' \
    src/main/java/com/ralnerex/science30505/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $J -F target/app.ap_

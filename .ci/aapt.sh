# Unpacks the AARs, puts their classes beside the app's, and has Debian's aapt make the R classes and the
# resource package that Robolectric reads.
set -e
t=target; mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=""; pk=""
for a in $t/aar/*.aar; do mkdir -p ${a%.aar}; unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' $t/aar/*/res/values/values.xml 2>/dev/null || true
for d in $t/aar/*/; do
  [ -f $d/AndroidManifest.xml ] || continue
  case $d in *support-compat*|*viewpager*|*coordinatorlayout*|*design*) ;; *) [ -d $d/res ] && res="$res -S $d/res";; esac
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); pk="$pk:$p"
  [ -f $d/classes.jar ] && (cd $t/classes && unzip -qo ../../$d/classes.jar)
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $res --extra-packages ${pk#:} -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=flc.ast\n' "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties

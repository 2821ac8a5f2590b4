# Puts the AARs' classes in target/classes, and makes R and the resource apk from res and the AARs' res.
set -e
cd target
res=() pkgs=()
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2))
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../AndroidManifest.xml -S ../res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

#!/usr/bin/env bash
# Run by maven-antrun-plugin (generate-sources) from the project basedir; args: framework-res.apk, jetifier classpath.
# 0) jetify support-library AARs  1) explode target/aar/{main,test}/*.aar  2) their classes.jar + libs/*.jar ->
# target/classes (main) / target/test-classes (test-only AARs)  3) aapt v1: app res + AAR res -> target/app-res.apk,
# R.java for the app package + every library package -> target/generated-sources/r
set -euo pipefail
FW=${1:-/usr/share/android-framework-res/framework-res.apk}; JETIFIER_CP=${2:-}
T=target; X=$T/aar/x
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
# SmartRefreshLayout 2.x and logger AARs are built against android.support.*: rewrite like Gradle's enableJetifier
[ -n "$JETIFIER_CP" ] && java -cp "$JETIFIER_CP" tools/Jetify.java "$T/aar/main"
rm -rf "$X" "$T/generated-sources/r"; mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
RES=(-S src/main/res); ASSETS=(); PKGS=()
[ -d src/main/assets ] && ASSETS+=(-A src/main/assets)
for scope in main test; do
  for aar in "$T"/aar/$scope/*.aar; do
    n=$(basename "$aar" .aar); d=$X/$n
    [ -d "$d" ] && continue                     # test dir also holds the main AARs
    unzip -qo "$aar" -d "$d"
    dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    rm -f "$dest"/META-INF/MANIFEST.MF "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
    [ $scope = test ] && continue               # test AARs: classes only
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      RES+=(-S "$d/res")
      # aapt2-isms that aapt v1 rejects: <id name=".."/> and re-declared formats of android: attrs
      find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e \
        's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
    fi
    [ -d "$d/assets" ] && ASSETS+=(-A "$d/assets")
    if [ -s "$d/R.txt" ]; then
      PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
# aapt v1 cannot resolve forward @id/ references inside a layout: pre-declare every library id
mkdir -p "$X/ids/values"
{ echo '<resources>'; cat "$X"/*/R.txt 2>/dev/null | awk '$2=="id"{print "<item type=\"id\" name=\""$3"\"/>"}' | sort -u; echo '</resources>'; } > "$X/ids/values/ids.xml"
RES+=(-S "$X/ids")
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
# the vendored IM kit code imports R from its own packages too
PKGS+=(com.netease.yunxin.kit.chatkit.ui com.netease.yunxin.kit.conversationkit.ui)
LIBS=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG")
GEN=$T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  -J "$GEN" -F "$T/app-res.apk"
# library R = empty subclasses of the app R: getstatic lib/R$id.x resolves to the inherited app field
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $LIBS; do
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p; public final class R { private R() {}"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done; echo "}"; } > "$GEN/${p//.//}/R.java"
done
echo "aapt: $(( ${#RES[@]} / 2 )) res dirs -> $T/app-res.apk; R for $APP_PKG + $(echo $LIBS | wc -w) library packages"

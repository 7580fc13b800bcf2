#!/bin/bash
# usage: android-res.sh AAR_FILES AAR_DIR CLASSES GEN_DIR OUT.ap_ MANIFEST APP_RES FRAMEWORK_RES_APK [ASSETS_DIR]
# Unpacks each AAR, puts its classes into CLASSES (target/classes), runs Debian's aapt over app res + AAR res
# -> OUT.ap_ (resources.arsc, binary manifest, assets) and R.java for the app and each AAR package whose R is used.
set -euo pipefail
AARFILES=$1 AARS=$2 CLASSES=$3 GEN=$4 OUT=$5 MANIFEST=$6 APPRES=$7 FRAMEWORK=$8 ASSETS=${9:-}
mkdir -p "$AARS" "$CLASSES" "$GEN" "$(dirname "$OUT")"
res_args=(-S "$APPRES")                            # first -S wins: the app overrides libraries
declare -A aarpkg=() wanted=()
for aar in "$AARFILES"/*.aar; do
  d="$AARS/$(basename "$aar" .aar)"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then                       # aapt v1 rejects some aapt2-era syntax: rewrite it
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr[^>]*)[[:space:]]format="[^"]*"([^>]*name="android:)#\1\2#g' \
        -e 's#(<attr[^>]*name="android:[^"]*")([^>]*)[[:space:]]format="[^"]*"#\1\2#g'
      find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    : > "$d/.rrefs"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then
        unzip -q -o "$j" -d "$CLASSES"             # R packages this AAR's code reads:
        unzip -p "$j" | grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' | sed -E 's#/R\$.*##; s#^L##; s#/#.#g' >> "$d/.rrefs" || true
      fi
    done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -n "$pkg" ]; then aarpkg[$pkg]=1; fi
  while read -r p; do wanted[$p]=1; done < <(sort -u "$d/.rrefs")
done
pkgs=()                                            # EXTRA_R_PACKAGES: further R packages the app's code names
for p in "${!wanted[@]}"; do if [ -n "${aarpkg[$p]:-}" ]; then pkgs+=("$p"); fi; done
pkgs+=(${EXTRA_R_PACKAGES:-})
asset_args=(); if [ -n "$ASSETS" ] && [ -d "$ASSETS" ]; then asset_args=(-A "$ASSETS"); fi
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

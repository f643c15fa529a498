#!/usr/bin/env bash
# Unpacks each AAR in target/aars: classes (and libs/*.jar) into target/classes (androidx.test ones into
# target/test-libs), res/ kept for aapt and listed in target/res-dirs.txt, material's first.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes test-libs aar
: > res-dirs.txt
for a in aars/*.aar; do
  n=$(basename "$a" .aar); d=aar/$n
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  out=classes; case $n in androidx.test.*) out=test-libs;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  if [ -d "$d/res" ] && [ $out = classes ]; then echo "$PWD/$d/res"; fi
done | sort -t/ -k1,1 | awk '/material/{print; next} {rest = rest $0 "\n"} END{printf "%s", rest}' > res-dirs.txt
rm -rf classes/META-INF test-libs/META-INF

#!/usr/bin/env bash
# Run by Maven in `initialize`: unpacks each AAR that Maven copied to target/aar-files into
# target/aar/<name> and its classes into target/classes, the classes of this module's jar.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/aar target/classes
for f in target/aar-files/*.aar; do
  dir=target/aar/$(basename "$f" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$f" -d "$dir"
    # aapt reads ids only as <item type="id">, not as the newer <id> tag.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/' {} + 2>/dev/null || true
  fi
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d target/classes
  fi
done

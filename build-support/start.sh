#!/usr/bin/env bash
# Starts the app with no test (StartApp under Robolectric): prints the shown screen's view tree
# and writes it as a PNG. Usage: bash build-support/start.sh [out.png]   (default target/start.png)
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=9 -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=9 -Djava.library.path=target/native \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  com.sytenia.photogrid.collagemaker.StartApp "${1:-target/start.png}"

#!/usr/bin/env bash
# Starts the app with its stand-ins: builds, runs stubs/server on 127.0.0.1:$PORT, then opens the
# launcher under Robolectric pointed at it (base_url), leaving target/screenshot.png.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8088}
mvn -B -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
java -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.renreren.law.server.ApiServer "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
sleep 2
mvn -B -q surefire:test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dbase_url="http://127.0.0.1:$PORT"

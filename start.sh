#!/usr/bin/env bash
# Builds the suite and starts a MIDlet in MicroEmulator, with the push service stand-in on
# 127.0.0.1:8089 (mails go to target/mailbox.txt) as the JVM's HTTP proxy.
# Usage: ./start.sh [MIDlet class] [width height]   (default: Templet.RomanticShayariSMS 320 240)
set -e
cd "$(dirname "$0")"
mvn -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP="target/classes:$(cat target/classpath.txt)"
java -cp "$CP" push.PushService 8089 target/mailbox.txt &
trap "kill $!" EXIT
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8089 -cp "$CP" org.microemu.app.Main \
    --resizableDevice "${2:-320}" "${3:-240}" "${1:-Templet.RomanticShayariSMS}"

#!/usr/bin/env bash
# Builds the suite and starts a MIDlet in MicroEmulator.
# Usage: ./start.sh [MIDlet class] [width height]   (default: Templet.RomanticShayariSMS 320 240)
set -e
cd "$(dirname "$0")"
mvn -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP="target/classes:$(cat target/classpath.txt)"
java -cp "$CP" org.microemu.app.Main --resizableDevice "${2:-320}" "${3:-240}" "${1:-Templet.RomanticShayariSMS}"

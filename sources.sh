#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase initialize): lays the sources of the build in target/src,
# src/main/java and the library stand-ins of stubs/ (not the servers of stubs/server, a test source root), less the files the pom's <left.out> names (paths under
# src/main/java; one ending in / leaves out a whole folder).
# usage: sources.sh "LEFT OUT PATHS"
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/src; mkdir -p target/src
cp -r src/main/java/. target/src/
if [ -d stubs ]; then cp -r stubs/. target/src/; rm -rf target/src/server; find target/src -maxdepth 1 -type f -delete; fi
for p in $1; do
  [ -e "src/main/java/$p" ] || { echo "sources.sh: left-out path not found: $p" >&2; exit 1; }
  rm -rf "target/src/$p"
done

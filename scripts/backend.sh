#!/bin/bash
# Starts the backend stand-in (stubs/backend) on 127.0.0.1, port $1 (default 8089); run `mvn -q test-compile` first.
set -e
cd "$(dirname "$0")/.."
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/test.classpath
exec java -cp "target/test-classes:$(cat target/test.classpath)" backend.Backend "$@"

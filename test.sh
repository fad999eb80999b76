#!/usr/bin/env bash
# Installs and starts what the tests need (MariaDB with 001_com/EventData.sql, Xvfb), then builds
# all modules and runs every test, the GUI ones under Xvfb.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null || ! command -v xvfb-run >/dev/null; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server xvfb xauth >/dev/null
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb < 001_com/EventData.sql
xvfb-run -a mvn -B verify

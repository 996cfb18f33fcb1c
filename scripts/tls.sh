#!/usr/bin/env bash
# Run by Maven in generate-sources: makes, once per build folder, the stand-in server's TLS key and a
# self-signed certificate for every host name of the hosts file (target/tls/server.p12), and the trust
# store that holds that certificate (target/tls/trust.p12), which the JVM running the app trusts.
set -e
cd "$(dirname "$0")/.."
t=target/tls
[ -f $t/trust.p12 ] && exit 0
mkdir -p $t
san=$(grep -v '^#' stubs/hosts | tr -s ' \t' '\n' | grep '\.' | grep -v '^[0-9.]*$' | sort -u | sed 's/^/dns:/' | paste -sd,)
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stand-in -ext "SAN=$san" \
    -keystore $t/server.p12 -storetype PKCS12 -storepass changeit
keytool -exportcert -alias server -keystore $t/server.p12 -storepass changeit -file $t/server.cer
keytool -importcert -noprompt -alias server -file $t/server.cer -keystore $t/trust.p12 -storetype PKCS12 -storepass changeit

#!/bin/sh
# The start: after `mvn -B test-compile`, runs the backend stand-in and MainActivity under Robolectric;
# commands are read from standard input (see stubs/driver/driver/Session.java).
cd "$(dirname "$0")/../.." || exit 1
# Native graphics (driver.Session) take their fonts from the first fonts/ on the class path; the
# fonts jar comes first, since target/classes has a package of that name.
exec java $JAVA_OPTS -Djna.library.path=target/native \
  -Djavax.net.ssl.trustStore=target/relay-truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit \
  -Dtormevex.relay.keystore=target/relay-keystore.p12 -Drobolectric.usePreinstrumentedJars=false \
  -cp "$(grep -o '[^:]*nativeruntime-dist-compat[^:]*' target/test-classpath.txt):target/test-classes:target/classes:target/aar/monitor/classes.jar:$(cat target/test-classpath.txt)" driver.Start

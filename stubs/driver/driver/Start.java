// Stand-in for the host program: starts the backend stand-in and runs MainActivity under Robolectric.
package driver;

import backend.Backend;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start: the backend stand-in on this machine, then the app read by typed commands. */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        Backend backend = new Backend().start();
        System.setProperty("tormevex.backend", backend.baseUrl());
        System.out.println("backend " + backend.baseUrl() + ", relay port " + backend.relayPort());
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

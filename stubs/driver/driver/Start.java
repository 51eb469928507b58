// Stand-in for the host program: runs MainActivity under Robolectric with the backend stand-in (driver.Session).
package driver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start: the app and the backend stand-in on this machine, read by typed commands. */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

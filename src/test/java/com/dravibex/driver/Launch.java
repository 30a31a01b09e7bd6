package com.dravibex.driver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** mvn -q test-compile exec:exec@run : starts the app under Robolectric and prints the screen. */
public final class Launch {
  private Launch() {}

  public static void main(String[] args) {
    Result result = new JUnitCore().run(Request.method(ScreenDump.class, "show"));
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}

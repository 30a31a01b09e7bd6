/*
 * Runs ScreenDump.show against a freshly started backend server and prints any failure traces. The
 * process exit code is 0 only when that run succeeded.
 */
package com.dravibex.driver;

import backend.BackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * mvn -q test-compile exec:exec@run : starts the backend stand-in, points the app at it, then
 * starts the app under Robolectric as a launcher would and prints the screen.
 */
public final class Launch {
  private Launch() {}

  public static void main(String[] args) throws Exception {
    // Port 0 lets the server take any free port; baseUrl then reports the port it got.
    BackendServer server = new BackendServer(0).start();
    // Set before JUnit starts, so the app booted by ScreenDump reads this address.
    System.setProperty("driver.api.base", server.baseUrl());
    System.out.println("Backend stand-in: " + server.baseUrl());
    // Only the single method show runs, not the whole class.
    Result result = new JUnitCore().run(Request.method(ScreenDump.class, "show"));
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    server.stop();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}

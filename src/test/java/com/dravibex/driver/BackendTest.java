/*
 * Gives each subclass a fresh backend server, through TestBackend.start, before its first test and
 * stops it after its last. Every test of that class shares the static server field.
 */
package com.dravibex.driver;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import backend.BackendServer;

/** Base of the tests that run against the backend stand-in: one server for each test class. */
public abstract class BackendTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}

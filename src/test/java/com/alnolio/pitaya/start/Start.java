package com.alnolio.pitaya.start;

import com.alnolio.stubserver.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.nio.file.Paths;

/**
 * The start (README): runs the server stand-in on 127.0.0.1 with a data file, then the app under Robolectric from
 * its launcher, driven by a steps file. Usage: Start DATA.json STEPS.txt SHOTS-FOLDER
 */
public class Start {

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(0, Paths.get(args[0]));
        server.start();
        System.setProperty("start.server", "http://127.0.0.1:" + server.port());
        System.setProperty("start.steps", args[1]);
        System.setProperty("start.shots", args[2]);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

package com.alnolio.pitaya.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start (README): runs the server stand-in on 127.0.0.1 with a data file, then the app under Robolectric from
 * its launcher, driven by a steps file. Usage: Start DATA.json STEPS.txt SHOTS-FOLDER
 */
public class Start {

    public static void main(String[] args) throws Exception {
        System.setProperty("start.data", args[0]);
        System.setProperty("start.steps", args[1]);
        System.setProperty("start.shots", args[2]);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
